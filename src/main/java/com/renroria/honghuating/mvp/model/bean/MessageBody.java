/*
 * Generic response wrapper holding an error code, a status, an error message and a payload of type
 * T. The payload field is public, and getResult returns that same results field.
 */
package com.renroria.honghuating.mvp.model.bean;

/**
 * 接口返回的统一结构：{error_code, status, error_msg, results}
 */
public class MessageBody<T> {

    private int error_code;
    private String status;
    private String error_msg;
    public T results;

    public int getError_code() {
        return error_code;
    }

    public String getStatus() {
        return status;
    }

    public String getError_msg() {
        return error_msg;
    }

    public T getResult() {
        return results;
    }
}
