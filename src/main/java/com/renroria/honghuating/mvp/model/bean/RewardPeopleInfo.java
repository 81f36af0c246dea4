/*
 * Describes one person tied to a reward: a photo, a name, a user id and an amount. The fields are
 * public and also reachable through plain accessors, so both paths read and write the same
 * strings. The amount stays text until a caller parses it.
 */
package com.renroria.honghuating.mvp.model.bean;

public class RewardPeopleInfo {

    /**
     * User_name : 姓名
     */

    public String User_photo;
    public String User_name;
    public String User_id;
    public String Reward_money;//":”金额”,

    public String getUser_id() {
        return User_id;
    }

    public void setUser_id(String user_id) {
        User_id = user_id;
    }

    public String getUser_photo() {
        return User_photo;
    }

    public void setUser_photo(String user_photo) {
        User_photo = user_photo;
    }

    public String getUser_name() {
        return User_name;
    }

    public void setUser_name(String user_name) {
        User_name = user_name;
    }

    public String getReward_money() {
        return Reward_money;
    }

    public void setReward_money(String reward_money) {
        Reward_money = reward_money;
    }
}
