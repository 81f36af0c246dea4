/*
 * Holds the current profile record for a user. It stores the id, name, phone, photo, sex and id
 * number, three counters and an address line. Every value is a string, so the counters must be
 * parsed before any arithmetic. Plain getters and setters expose each field, and none of them
 * validates or formats anything.
 */
package com.renroria.honghuating.mvp.model.bean;

public class MIneInfoBean {
    private String User_id;
    private String User_name;
    private String User_phone;
    private String User_photo;
    private String User_sex;
    /**
     * Stored as text like every other field; nothing here masks or shortens it when read.
     */
    private String User_id_number;
    /**
     * Trend_num, Follow_num and Fans_num are counts held as strings. Parsing "" or null throws, so
     * callers need a fallback such as 0.
     */
    private String Trend_num;
    private String Follow_num;
    private String Fans_num;
    /**
     * A single string; nothing here splits it into parts.
     */
    private String Address_message;

    public String getUser_id() {
        return User_id;
    }

    public void setUser_id(String user_id) {
        User_id = user_id;
    }

    public String getUser_name() {
        return User_name;
    }

    public void setUser_name(String user_name) {
        User_name = user_name;
    }

    public String getUser_phone() {
        return User_phone;
    }

    public void setUser_phone(String user_phone) {
        User_phone = user_phone;
    }

    public String getUser_photo() {
        return User_photo;
    }

    public void setUser_photo(String user_photo) {
        User_photo = user_photo;
    }

    public String getUser_sex() {
        return User_sex;
    }

    public void setUser_sex(String user_sex) {
        User_sex = user_sex;
    }

    public String getUser_id_number() {
        return User_id_number;
    }

    public void setUser_id_number(String user_id_number) {
        User_id_number = user_id_number;
    }

    public String getTrend_num() {
        return Trend_num;
    }

    public void setTrend_num(String trend_num) {
        Trend_num = trend_num;
    }

    public String getFollow_num() {
        return Follow_num;
    }

    public void setFollow_num(String follow_num) {
        Follow_num = follow_num;
    }

    public String getFans_num() {
        return Fans_num;
    }

    public void setFans_num(String fans_num) {
        Fans_num = fans_num;
    }

    public String getAddress_message() {
        return Address_message;
    }

    public void setAddress_message(String address_message) {
        Address_message = address_message;
    }
}
