/*
 * Carries a video's details as strings (its source, cover image, id and title) together with the
 * list of comments attached to it, using plain getters and setters. Every field is null until set.
 */
package com.renroria.honghuating.mvp.model.bean;

import java.util.List;

/**
 * 功能：视频详情信息
 */

public class MatchVideoInfoBean {

    /**
     * Stored and returned by reference, so changes made through the getter's list alter this
     * object's comments; it is null when never set.
     */
    private List<CommentDataBean> Comment_data;

    private String Match_video;
    private String Video_img;
    private String Video_id;
    private String Video_title;

    public List<CommentDataBean> getComment_data() {
        return Comment_data;
    }

    public void setComment_data(List<CommentDataBean> comment_data) {
        Comment_data = comment_data;
    }

    public String getMatch_video() {
        return Match_video;
    }

    public void setMatch_video(String match_video) {
        Match_video = match_video;
    }

    public String getVideo_img() {
        return Video_img;
    }

    public void setVideo_img(String video_img) {
        Video_img = video_img;
    }

    public String getVideo_id() {
        return Video_id;
    }

    public void setVideo_id(String video_id) {
        Video_id = video_id;
    }

    public String getVideo_title() {
        return Video_title;
    }

    public void setVideo_title(String video_title) {
        Video_title = video_title;
    }
}
