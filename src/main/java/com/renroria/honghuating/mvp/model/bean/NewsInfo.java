/*
 * Models one news or video item as nine strings: title, description, answer, comment, image, id,
 * type, video and video cover. Message_type is text, so any branching on it compares strings. The
 * sample in the class comment lacks Message_img, Message_video and Video_img, so those stay null
 * when the source omits them.
 */
package com.renroria.honghuating.mvp.model.bean;

/**
 * 功能：资讯视频的模型
 * {
 * "Message_title": "223555555",
 * "Message_dec": "4433332",
 * "Message_answer": "223",
 * "Message_comment": "223",
 * "Message_id": "1000333",
 * "Message_type": "1"
 * }
 */

public class NewsInfo {

    private String Message_title;
    private String Message_dec;
    private String Message_answer;
    private String Message_comment;
    private String Message_img;
    private String Message_id;
    private String Message_type;
    private String Message_video;
    private String Video_img;

    public String getMessage_title() {
        return Message_title;
    }

    public void setMessage_title(String message_title) {
        Message_title = message_title;
    }

    public String getMessage_dec() {
        return Message_dec;
    }

    public void setMessage_dec(String message_dec) {
        Message_dec = message_dec;
    }

    public String getMessage_answer() {
        return Message_answer;
    }

    public void setMessage_answer(String message_answer) {
        Message_answer = message_answer;
    }

    public String getMessage_comment() {
        return Message_comment;
    }

    public void setMessage_comment(String message_comment) {
        Message_comment = message_comment;
    }

    public String getMessage_img() {
        return Message_img;
    }

    public void setMessage_img(String message_img) {
        Message_img = message_img;
    }

    public String getMessage_id() {
        return Message_id;
    }

    public void setMessage_id(String message_id) {
        Message_id = message_id;
    }

    public String getMessage_type() {
        return Message_type;
    }

    public void setMessage_type(String message_type) {
        Message_type = message_type;
    }

    /**
     * Message_video and Video_img pair a video source with its cover image, but each is set
     * independently.
     */
    public String getMessage_video() {
        return Message_video;
    }

    public void setMessage_video(String message_video) {
        Message_video = message_video;
    }

    public String getVideo_img() {
        return Video_img;
    }

    public void setVideo_img(String video_img) {
        Video_img = video_img;
    }
}
