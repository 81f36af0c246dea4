/*
 * Holds one ranking entry: a photo, a name, a count, a project name and a user match code. The
 * fields are public and also wrapped by getters and setters, so code can change them either way
 * and both paths see the same value.
 */
package com.renroria.honghuating.mvp.model.bean;

//排行榜详情
public class RankingInfoBean {

    public String User_photo; //":”用户头像”,
    public String User_name; //":”姓名”,
    /**
     * Text, not a number, so ranking entries by it needs parsing first.
     */
    public String Number; //":”助力数”,
    public String Project_name; //":”项目名”,
    public String User_match_id; //":”用户比赛码”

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

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public String getProject_name() {
        return Project_name;
    }

    public void setProject_name(String project_name) {
        Project_name = project_name;
    }

    public String getUser_match_id() {
        return User_match_id;
    }

    public void setUser_match_id(String user_match_id) {
        User_match_id = user_match_id;
    }
}
