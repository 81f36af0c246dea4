/*
 * Holds a match fee and an order number as strings. Each setter's parameter has the field's exact
 * name, so the this qualifier is needed for the value to be stored.
 */
package com.renroria.honghuating.mvp.model.bean;

//返回支付订单
public class OrderInfoBean {

    private String Match_price; //":”比赛费用”,
    private String Order_id;  //":”订单号”

    public String getMatch_price() {
        return Match_price;
    }

    public void setMatch_price(String Match_price) {
        this.Match_price = Match_price;
    }

    public String getOrder_id() {
        return Order_id;
    }

    public void setOrder_id(String Order_id) {
        this.Order_id = Order_id;
    }
}
