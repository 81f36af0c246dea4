/*
 * Holds a project's id and name together with a user's name, all as strings that the accessors
 * return and replace without any check or conversion.
 */
package com.renroria.honghuating.mvp.model.bean;

public class ProjectDataBean {

    private String User_name;
    private String Project_id;
    private String Project_name;

    public String getUser_name() {
        return User_name;
    }

    public void setUser_name(String user_name) {
        User_name = user_name;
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
}
