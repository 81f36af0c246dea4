/*
 * Holds a single url string that can only be read through getUrl; nothing in the class sets it.
 */
package com.renroria.honghuating.mvp.model.bean;

/**
 * 上传图片返回的地址
 */
public class ImageInfoBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
