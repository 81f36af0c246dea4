/*
 * Holds one entry about a user's match video as plain strings: ids for the user's match entry, the
 * project and the main match, plus the project name, video path, cover image, user name, a count
 * and a province, city and area. Each getter returns its field as stored and each setter
 * overwrites it without checks, so null or empty values pass straight through.
 */
package com.renroria.honghuating.mvp.model.bean;

public class OnlineMatchVideoInfoBean {
    private String User_match_id; //":”用户比赛ID”,
    private String Project_id; //":”项目id”,
    private String Project_name; //":”项目名字”,
    private String Project_video; //":”项目视频路径”,
    private String Video_img; //视频图片
    private String User_name; //":”用户名字”,
    /**
     * Kept as a String, so callers that need it as a number must parse it themselves and handle
     * null or non-numeric text.
     */
    private String Help_num; //":”助力数量”,
    private String match_id; //":”主赛id”,
    private String Address_province; //省份
    private String Address_city; //城市
    private String Address_area; //区

    public String getUser_match_id() {
        return User_match_id;
    }

    public void setUser_match_id(String user_match_id) {
        User_match_id = user_match_id;
    }

    public String getProject_id() {
        return Project_id;
    }

    public void setProject_id(String project_id) {
        Project_id = project_id;
    }

    public String getProject_name() {
        return Project_name;
    }

    public void setProject_name(String project_name) {
        Project_name = project_name;
    }

    public String getProject_video() {
        return Project_video;
    }

    public void setProject_video(String project_video) {
        Project_video = project_video;
    }

    public String getUser_name() {
        return User_name;
    }

    public void setUser_name(String user_name) {
        User_name = user_name;
    }

    public String getHelp_num() {
        return Help_num;
    }

    public void setHelp_num(String help_num) {
        Help_num = help_num;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        // The parameter has the same name as the field, so the this qualifier is what makes the
        // assignment reach the field. The other setters here avoid this because their parameter
        // names differ from the field only in case.
        this.match_id = match_id;
    }

    public String getAddress_province() {
        return Address_province;
    }

    public void setAddress_province(String address_province) {
        Address_province = address_province;
    }

    public String getAddress_city() {
        return Address_city;
    }

    public void setAddress_city(String address_city) {
        Address_city = address_city;
    }

    public String getAddress_area() {
        return Address_area;
    }

    public void setAddress_area(String address_area) {
        Address_area = address_area;
    }

    public String getVideo_img() {
        return Video_img;
    }

    public void setVideo_img(String video_img) {
        Video_img = video_img;
    }
}
