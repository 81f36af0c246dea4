/*
 * Holds one assist entry, made of its id, name, count and the Is_assist flag. All four arrive and
 * stay as strings, with no parsing or checks.
 */
package com.renroria.honghuating.mvp.model.bean;

public class AssistInfoBean {
    private String Assist_id;
    private String Assist_name;
    /**
     * Kept as text; callers must parse it before any arithmetic, and parsing fails on empty or
     * null.
     */
    private String Assist_num;
    private String Is_assist;

    public String getAssist_id() {
        return Assist_id;
    }

    public void setAssist_id(String assist_id) {
        Assist_id = assist_id;
    }

    public String getAssist_name() {
        return Assist_name;
    }

    public void setAssist_name(String assist_name) {
        Assist_name = assist_name;
    }

    public String getAssist_num() {
        return Assist_num;
    }

    public void setAssist_num(String assist_num) {
        Assist_num = assist_num;
    }

    public String getIs_assist() {
        return Is_assist;
    }

    public void setIs_assist(String is_assist) {
        Is_assist = is_assist;
    }
}
