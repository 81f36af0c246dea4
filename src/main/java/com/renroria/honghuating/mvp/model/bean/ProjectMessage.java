/*
 * Describes one project entry: its id, the user's match id and name, the project name, a video
 * path and image, a province, city and area, and a count. Every accessor directly reads or writes
 * its field, so nothing is trimmed, defaulted or validated, and null stays null.
 */
package com.renroria.honghuating.mvp.model.bean;

public class ProjectMessage {

    private String Project_id;
    private String User_match_id;
    private String User_name;
    private String Project_name;
    private String Project_video;//":”项目视频路径
    private String Project_img;
    private String Project_province;
    private String Project_city;
    private String Project_area;
    /**
     * Stored as text, so the caller must parse it before any arithmetic or ordering; as strings,
     * "10" sorts before "9".
     */
    private String Help_num;

    public String getProject_id() {
        return Project_id;
    }

    public void setProject_id(String project_id) {
        Project_id = project_id;
    }

    public String getUser_match_id() {
        return User_match_id;
    }

    public void setUser_match_id(String user_match_id) {
        User_match_id = user_match_id;
    }

    public String getUser_name() {
        return User_name;
    }

    public void setUser_name(String user_name) {
        User_name = user_name;
    }

    public String getProject_name() {
        return Project_name;
    }

    /**
     * The parameter shares the field's name here, so this routes the value to the field. The
     * earlier setters use a lower-case parameter name and need no qualifier.
     */
    public void setProject_name(String Project_name) {
        this.Project_name = Project_name;
    }

    public String getProject_video() {
        return Project_video;
    }

    public void setProject_video(String Project_video) {
        this.Project_video = Project_video;
    }

    public String getProject_img() {
        return Project_img;
    }

    public void setProject_img(String Project_img) {
        this.Project_img = Project_img;
    }

    public String getProject_province() {
        return Project_province;
    }

    public void setProject_province(String Project_province) {
        this.Project_province = Project_province;
    }

    public String getProject_city() {
        return Project_city;
    }

    public void setProject_city(String Project_city) {
        this.Project_city = Project_city;
    }

    public String getProject_area() {
        return Project_area;
    }

    public void setProject_area(String Project_area) {
        this.Project_area = Project_area;
    }

    public String getHelp_num() {
        return Help_num;
    }

    public void setHelp_num(String help_num) {
        Help_num = help_num;
    }
}
