/*
 * Holds one news item that may carry media: a title, a description, answer and comment counts, an
 * image, an id, a type, a video and a video image. The accessors read and overwrite fields
 * directly with no checks or defaults, so a missing value stays null.
 */
package com.renroria.honghuating.mvp.model.bean;

public class VideoInfoBean {

    /**
     * Message_title : 文章名字
     * Message_dec : 资讯多媒体描述
     * Message_answer : 文章回答量
     * Message_comment : 文章评论量
     * Message_img : 文章图片
     * Message_video : 文章视频
     * Video_img : 视频图片
     */

    private String Message_title;
    private String Message_dec;
    private String Message_answer;
    private String Message_comment;
    private String Message_img;
    /**
     * This field and Message_type are the only ones not described in the block above. Message_type
     * is a free-form string that this class never reads to decide anything.
     */
    private String Message_id;
    private String Message_type;
    private String Message_video;
    private String Video_img;

    public String getMessage_title() {
        return Message_title;
    }

    /**
     * Each setter's parameter has the field's exact name, so the this qualifier is required;
     * without it the value would be assigned to the parameter itself and the field would stay
     * unchanged.
     */
    public void setMessage_title(String Message_title) {
        this.Message_title = Message_title;
    }

    public String getMessage_dec() {
        return Message_dec;
    }

    public void setMessage_dec(String Message_dec) {
        this.Message_dec = Message_dec;
    }

    public String getMessage_answer() {
        return Message_answer;
    }

    public void setMessage_answer(String Message_answer) {
        this.Message_answer = Message_answer;
    }

    public String getMessage_comment() {
        return Message_comment;
    }

    public void setMessage_comment(String Message_comment) {
        this.Message_comment = Message_comment;
    }

    public String getMessage_img() {
        return Message_img;
    }

    public void setMessage_img(String Message_img) {
        this.Message_img = Message_img;
    }

    public String getMessage_id() {
        return Message_id;
    }

    public void setMessage_id(String Message_id) {
        this.Message_id = Message_id;
    }

    public String getMessage_type() {
        return Message_type;
    }

    public void setMessage_type(String Message_type) {
        this.Message_type = Message_type;
    }

    public String getMessage_video() {
        return Message_video;
    }

    public void setMessage_video(String Message_video) {
        this.Message_video = Message_video;
    }

    public String getVideo_img() {
        return Video_img;
    }

    public void setVideo_img(String Video_img) {
        this.Video_img = Video_img;
    }
}
