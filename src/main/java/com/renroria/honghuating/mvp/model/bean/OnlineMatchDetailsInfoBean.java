/*
 * Gathers what one online-match entry's detail view shows: the participant's id, name and photo,
 * club and project, the uploaded video and its cover, view, reply and reward counts, and lists of
 * reward givers, assist records and comments. Counts and the two status fields are held as
 * strings, so numeric use needs parsing and a null check. Each list is stored and returned by
 * reference and is null until set.
 */
package com.renroria.honghuating.mvp.model.bean;

import java.util.List;

public class OnlineMatchDetailsInfoBean {

    private String Help_status;//帮帮好详情
    private String Club_name;
    /**
     * Seen_num, Reward_count and Reply_num are text, so changing a count locally means parsing it,
     * adding to it and storing a new string.
     */
    private String Seen_num;//围观数量
    private String Project_name;//项目名称
    /**
     * Set on its own rather than computed from Reward_data, so it can differ from that list's
     * size.
     */
    private String Reward_count;//打赏的总数据
    private List<RewardPeopleInfo> Reward_data;//打赏数据的人物信息
    /**
     * A string flag whose allowed values this class does not fix; Assist_data is filled separately
     * and is not tied to it.
     */
    private String Is_out_assist;//是否在助力中
    private List<AssistInfoBean> Assist_data;//助力数据信息

    private String User_match_id;//用户报名的id
    private String User_id;//用户id
   private String User_photo;//用户的头像
    private String User_name;//用户的名字

    /**
     * Like Reward_count, independent of Comment_data, whose size may not equal this value.
     */
    private String Reply_num;//评论数量
    private String User_match_video;//用户上传的视频
    private String Video_img;//视频的图片

    private List<CommentDataBean> Comment_data;

    public String getHelp_status() {
        return Help_status;
    }

    public void setHelp_status(String help_status) {
        Help_status = help_status;
    }

    public String getClub_name() {
        return Club_name;
    }

    public void setClub_name(String club_name) {
        Club_name = club_name;
    }

    public String getSeen_num() {
        return Seen_num;
    }

    public void setSeen_num(String seen_num) {
        Seen_num = seen_num;
    }

    public String getProject_name() {
        return Project_name;
    }

    public void setProject_name(String project_name) {
        Project_name = project_name;
    }

    public String getReward_count() {
        return Reward_count;
    }

    public void setReward_count(String reward_count) {
        Reward_count = reward_count;
    }

    public List<RewardPeopleInfo> getReward_data() {
        return Reward_data;
    }

    public void setReward_data(List<RewardPeopleInfo> reward_data) {
        Reward_data = reward_data;
    }

    public String getIs_out_assist() {
        return Is_out_assist;
    }

    public void setIs_out_assist(String is_out_assist) {
        Is_out_assist = is_out_assist;
    }

    public List<AssistInfoBean> getAssist_data() {
        return Assist_data;
    }

    public void setAssist_data(List<AssistInfoBean> assist_data) {
        Assist_data = assist_data;
    }

    public String getUser_match_id() {
        return User_match_id;
    }

    public void setUser_match_id(String user_match_id) {
        User_match_id = user_match_id;
    }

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

    public String getReply_num() {
        return Reply_num;
    }

    public void setReply_num(String reply_num) {
        Reply_num = reply_num;
    }

    public String getUser_match_video() {
        return User_match_video;
    }

    public void setUser_match_video(String user_match_video) {
        User_match_video = user_match_video;
    }

    public String getVideo_img() {
        return Video_img;
    }

    public void setVideo_img(String video_img) {
        Video_img = video_img;
    }

    public List<CommentDataBean> getComment_data() {
        return Comment_data;
    }

    public void setComment_data(List<CommentDataBean> comment_data) {
        Comment_data = comment_data;
    }
}
