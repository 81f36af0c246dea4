/*
 * Pairs an id with a reward amount, both as strings. The amount is not parsed, so a caller adding
 * or comparing amounts must convert it first.
 */
package com.renroria.honghuating.mvp.model.bean;

public class RewardMoenyInfo {
    private String Reward_id;//":”助力消息ID”,
    private String Reward_money;  //  ”赏金金额”

    public String getReward_id() {
        return Reward_id;
    }

    public void setReward_id(String reward_id) {
        Reward_id = reward_id;
    }

    public String getReward_money() {
        return Reward_money;
    }

    public void setReward_money(String reward_money) {
        Reward_money = reward_money;
    }
}
