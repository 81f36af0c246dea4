/*
 * Carries a single token string, which can only be read through its getter.
 */
package com.renroria.honghuating.mvp.model.bean;

/**
 * 七牛上传凭证
 */
public class QINiuTokenBean {

    private String token;

    public String getToken() {
        return token;
    }
}
