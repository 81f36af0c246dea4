/*
 * Describes one of the user's own match registrations: order, match, registration and user
 * identifiers, match title, image, start and end times, state, price, video, order status and two
 * flags. Every value, including the flags, price and times, is kept as a String, so the caller
 * parses or compares text. Nothing here converts or validates, and every field is null until its
 * setter is called.
 */
package com.renroria.honghuating.mvp.model.bean;

/**
 * 功能：用户的报名信息
 */

public class MineMatchInfoBean {

    /**
     * 是否有视频上传
     */
    private String Is_update;
    /**
     * 订单id
     */
    private String Order_id;
    /**
     * 赛事id
     */
    private String Match_id;
    /**
     * 项目名称
     */
    private String projectname;
    /**
     * 用户id
     */
    private String uid;
    /**
     * 赛事名称
     */
    private String Match_title;
    /**
     * 赛事图片
     */
    private String Match_img;
    /**
     * 赛事开始时间
     */
    private String Match_start_time;
    /**
     * 赛事结束时间
     */
    private String Match_end_time;
    /**
     * 赛事的状态
     */
    private String Match_state;
    /**
     * 比赛的用户
     */
    private String Match_user;
    /**
     * 用户报名id
     */
    private String User_match_id;
    /**
     * 视频
     */
    private String Project_video;
    /**
     * 赛事金额
     */
    private String Match_price;
    /**
     * 用户名称
     */
    private String Name;
    /**
     * 订单状态
     */
    private String Order_status;
    /**
     * Unlike its neighbours it has no doc comment; like Is_update it is a text flag whose allowed
     * values this class does not fix.
     */
    private String Is_online;

    public String getIs_online() {
        return Is_online;
    }

    public void setIs_online(String is_online) {
        Is_online = is_online;
    }

    public String getIs_update() {
        return Is_update;
    }

    public void setIs_update(String is_update) {
        Is_update = is_update;
    }

    public String getOrder_id() {
        return Order_id;
    }

    public void setOrder_id(String order_id) {
        Order_id = order_id;
    }

    public String getMatch_id() {
        return Match_id;
    }

    public void setMatch_id(String match_id) {
        Match_id = match_id;
    }

    public String getProjectname() {
        return projectname;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMatch_title() {
        return Match_title;
    }

    public void setMatch_title(String match_title) {
        Match_title = match_title;
    }

    public String getMatch_img() {
        return Match_img;
    }

    public void setMatch_img(String match_img) {
        Match_img = match_img;
    }

    /**
     * The start and end times are unparsed strings in a format this class does not fix, so
     * ordering them by string comparison only works if the source uses a sortable format.
     */
    public String getMatch_start_time() {
        return Match_start_time;
    }

    public void setMatch_start_time(String match_start_time) {
        Match_start_time = match_start_time;
    }

    public String getMatch_end_time() {
        return Match_end_time;
    }

    public void setMatch_end_time(String match_end_time) {
        Match_end_time = match_end_time;
    }

    public String getMatch_state() {
        return Match_state;
    }

    public void setMatch_state(String match_state) {
        Match_state = match_state;
    }

    public String getMatch_user() {
        return Match_user;
    }

    public void setMatch_user(String match_user) {
        Match_user = match_user;
    }

    public String getUser_match_id() {
        return User_match_id;
    }

    public void setUser_match_id(String user_match_id) {
        User_match_id = user_match_id;
    }

    public String getProject_video() {
        return Project_video;
    }

    public void setProject_video(String project_video) {
        Project_video = project_video;
    }

    /**
     * Returned as raw text; converting it to an amount is up to the caller, which must handle both
     * null and non-numeric input.
     */
    public String getMatch_price() {
        return Match_price;
    }

    public void setMatch_price(String match_price) {
        Match_price = match_price;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Order_status and Match_state are separate strings; one can change without the other, and no
     * mapping between them exists in this class.
     */
    public String getOrder_status() {
        return Order_status;
    }

    public void setOrder_status(String order_status) {
        Order_status = order_status;
    }
}
