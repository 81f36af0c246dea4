/*
 * Read-only holder of three strings (version, content and downurl), each exposed by a getter, with
 * no setters or other logic.
 */
package com.renroria.honghuating.mvp.model.bean;

/**
 * 版本信息：版本号、更新内容、下载地址
 */
public class VersonInfoBean {

    private String version;
    private String content;
    private String downurl;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getDownurl() {
        return downurl;
    }
}
