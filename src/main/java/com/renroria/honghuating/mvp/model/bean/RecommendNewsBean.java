/*
 * Holds one recommended news item: an image address, comment and answer counts, a description, an
 * id and a title. The fields are public and also exposed through accessors that neither copy nor
 * check, so direct field writes and setter calls are interchangeable.
 */
package com.renroria.honghuating.mvp.model.bean;

public class RecommendNewsBean {

    /**
     * Message_comment : 评论数量"
     * Message_answer : 回答量
     * Message_dec : 最新资讯描述
     * Message_title : 最新资讯标题
     */

    public String Message_img;//:”资讯图片地址”,
    /**
     * Both counts here are strings, so a caller that compares or sums them must parse them first,
     * and a null value passes through the getter unchanged.
     */
    public String Message_comment;// :”评论数量"
    public String Message_answer;// ”回答量”,
    public String Message_dec;//”最新资讯描述”,
    public String Message_id;// ”最新资讯主键”
    public String Message_title;// ”最新资讯标题”,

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
}
