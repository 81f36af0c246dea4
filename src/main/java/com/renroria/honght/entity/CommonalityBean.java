package com.renroria.honght.entity;

/**
 * 说明： 通用返回（只有状态与提示）
 */
public class CommonalityBean {

    private double runtimes;
    private String error_msg;
    private int error_code;
    private String status;
    private int counts;

    public String getError_msg() {
        return error_msg;
    }

    public String getStatus() {
        return status;
    }
}
