/*
 * Subclasses return the text that the index sort works on.
 */
package com.renroria.honght.area.IndexBar.bean;

/**
 * 按拼音排序的索引条目：getTarget() 是要排序的文字。
 */
public abstract class BaseIndexPinyinBean {

    public abstract String getTarget();
}
