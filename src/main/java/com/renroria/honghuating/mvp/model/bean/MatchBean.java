/*
 * Holds one match entry: its id, image, title, state, start and end times, description, user and
 * column id. It also stores an online flag and a price, plus two lists of video info beans. Every
 * scalar is a string with no parsing, so comparisons and arithmetic are left to callers. The
 * getters and setters are interleaved out of field order but pair one-to-one with the fields.
 */
package com.renroria.honghuating.mvp.model.bean;

import java.util.List;

public class MatchBean {
    private String Match_id;
    private String Match_img;
    private String Match_title;
    /**
     * A state code kept as text; nothing here restricts its values.
     */
    private String Match_state;
    /**
     * Match_start_time and Match_end_time are strings; ordering them as text is only right when
     * both share one fixed-width format.
     */
    private String Match_start_time;
    private String Match_des;
    private String Match_end_time;
    private String Match_user;
    private String Column_id;
    /**
     * A flag held as a string, so callers compare the text rather than testing a boolean.
     */
    private String Is_online;
    /**
     * Kept as text. Parsing to a number throws on "" or null, and parsing to double can lose
     * cents.
     */
    private String Match_price;
    /**
     * Match_video and Project_message are separate lists with different element types. Either may
     * be null when the reply lacks that key.
     */
    private List<MatchVideoInfoBean> Match_video;
    private List<OnlineMatchVideoInfoBean> Project_message;

    public String getIs_online() {
        return Is_online;
    }

    public void setIs_online(String is_online) {
        Is_online = is_online;
    }

    public List<MatchVideoInfoBean> getMatch_video() {
        return Match_video;
    }

    public void setMatch_video(List<MatchVideoInfoBean> match_video) {
        Match_video = match_video;
    }

    public List<OnlineMatchVideoInfoBean> getProject_message() {
        return Project_message;
    }

    public String getMatch_price() {
        return Match_price;
    }

    public void setMatch_price(String match_price) {
        Match_price = match_price;
    }

    public void setProject_message(List<OnlineMatchVideoInfoBean> project_message) {
        Project_message = project_message;
    }

    public String getMatch_id() {
        return Match_id;
    }

    public void setMatch_id(String match_id) {
        Match_id = match_id;
    }

    public String getMatch_img() {
        return Match_img;
    }

    public void setMatch_img(String match_img) {
        Match_img = match_img;
    }

    public String getMatch_title() {
        return Match_title;
    }

    public void setMatch_title(String match_title) {
        Match_title = match_title;
    }

    public String getMatch_state() {
        return Match_state;
    }

    public void setMatch_state(String match_state) {
        Match_state = match_state;
    }

    public String getMatch_start_time() {
        return Match_start_time;
    }

    public void setMatch_start_time(String match_start_time) {
        Match_start_time = match_start_time;
    }

    public String getMatch_des() {
        return Match_des;
    }

    public void setMatch_des(String match_des) {
        Match_des = match_des;
    }

    public String getMatch_end_time() {
        return Match_end_time;
    }

    public void setMatch_end_time(String match_end_time) {
        Match_end_time = match_end_time;
    }

    public String getMatch_user() {
        return Match_user;
    }

    public void setMatch_user(String match_user) {
        Match_user = match_user;
    }

    public String getColumn_id() {
        return Column_id;
    }

    public void setColumn_id(String column_id) {
        Column_id = column_id;
    }

}
