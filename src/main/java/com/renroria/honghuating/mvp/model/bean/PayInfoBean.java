/*
 * Carries a single pay_info string, which can only be read through its getter.
 */
package com.renroria.honghuating.mvp.model.bean;

/**
 * 支付宝支付的订单信息串
 */
public class PayInfoBean {

    private String pay_info;

    public String getPay_info() {
        return pay_info;
    }
}
