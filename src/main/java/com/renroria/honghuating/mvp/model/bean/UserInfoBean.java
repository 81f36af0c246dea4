/*
 * Holds a user's profile as private strings: id, phone, name, photo, sex, a last-login time and a
 * token. The accessors store and return these values without checks.
 */
package com.renroria.honghuating.mvp.model.bean;

public class UserInfoBean {
    private String User_id; //":”用户ID”,
    private String User_phone;  //":”用户电话”,
    private String User_name;   //":”用户名”,
    private String User_photo;  //": ”用户头像”,
    private String User_sex;  //":”用户性别”,
    /**
     * The time is kept as text in whatever format was set, so comparing or formatting it needs
     * parsing first.
     */
    private String userlastlogtime;   //”用户登录时间”
    /**
     * Set and read through setToken and getToken like the other fields, with no expiry or format
     * check.
     */
    private String Token;

    public String getUser_id() {
        return User_id;
    }

    public void setUser_id(String user_id) {
        User_id = user_id;
    }

    public String getUser_phone() {
        return User_phone;
    }

    public void setUser_phone(String user_phone) {
        User_phone = user_phone;
    }

    public String getUser_name() {
        return User_name;
    }

    public void setUser_name(String user_name) {
        User_name = user_name;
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

    public String getUserlastlogtime() {
        return userlastlogtime;
    }

    public void setUserlastlogtime(String userlastlogtime) {
        this.userlastlogtime = userlastlogtime;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }
}
