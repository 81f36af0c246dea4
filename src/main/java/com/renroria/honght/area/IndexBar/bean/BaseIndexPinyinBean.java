package com.renroria.honght.area.IndexBar.bean;

/**
 * 按拼音排序的索引条目：getTarget() 是要排序的文字。
 */
public abstract class BaseIndexPinyinBean extends BaseIndexBean {

    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    public abstract String getTarget();
}
