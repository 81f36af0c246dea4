/*
 * Pairs an order number with a reward amount as public strings that the accessors read and replace
 * directly, with no parsing of the amount.
 */
package com.renroria.honghuating.mvp.model.bean;

public class RewardOrderInfo {

    public String Reward_order;//":”订单号”,
    public String Reward_money; // ":”赏金金额”

    public String getReward_order() {
        return Reward_order;
    }

    public void setReward_order(String reward_order) {
        Reward_order = reward_order;
    }

    public String getReward_money() {
        return Reward_money;
    }

    public void setReward_money(String reward_money) {
        Reward_money = reward_money;
    }
}
