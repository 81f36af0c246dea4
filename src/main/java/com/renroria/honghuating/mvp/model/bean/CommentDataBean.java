/*
 * Holds one comment on an article or message. It stores the author's name, photo and id, the
 * comment's time, id and text, and a list of replies. Every value is kept as the server sent it,
 * with no parsing.
 */
package com.renroria.honghuating.mvp.model.bean;

import java.util.List;

public class CommentDataBean {
    /**
     * User_photo : /aa.jpg
     * User_id : 96
     * Comment_time : 2018-01-03 11:10:19
     * Comment_id : 15
     * Comment_desc : 校长好帅
     * Reply_data : []
     */
    private String User_name;
    private String User_photo;
    private String User_id;
    /**
     * A timestamp kept as plain text; nothing here parses or checks its format.
     */
    private String Comment_time;
    private String Comment_id;
    private String Comment_desc;
    /**
     * The element type is unknown, so entries can only be read as Object. The sample shows it
     * empty, and it may also be null.
     */
    private List<?> Reply_data;

    public String getUser_name() {
        return User_name;
    }

    public void setUser_name(String User_name) {
        this.User_name = User_name;
    }

    public String getUser_photo() {
        return User_photo;
    }

    public void setUser_photo(String User_photo) {
        this.User_photo = User_photo;
    }

    public String getUser_id() {
        return User_id;
    }

    public void setUser_id(String User_id) {
        this.User_id = User_id;
    }

    public String getComment_time() {
        return Comment_time;
    }

    public void setComment_time(String Comment_time) {
        this.Comment_time = Comment_time;
    }

    public String getComment_id() {
        return Comment_id;
    }

    public void setComment_id(String Comment_id) {
        this.Comment_id = Comment_id;
    }

    public String getComment_desc() {
        return Comment_desc;
    }

    public void setComment_desc(String Comment_desc) {
        this.Comment_desc = Comment_desc;
    }

    public List<?> getReply_data() {
        return Reply_data;
    }

    /**
     * Accepts a list of any element type, since the field is List<?>.
     */
    public void setReply_data(List<?> Reply_data) {
        this.Reply_data = Reply_data;
    }
}
