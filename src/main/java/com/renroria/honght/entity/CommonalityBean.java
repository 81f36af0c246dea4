/*
 * Response carrying only a status and an error message, for calls whose result holds no data.
 */
package com.renroria.honght.entity;

/**
 * 说明： 通用返回（只有状态与提示）
 */
public class CommonalityBean {

    private String error_msg;
    private String status;

    public String getError_msg() {
        return error_msg;
    }

    public String getStatus() {
        return status;
    }
}
