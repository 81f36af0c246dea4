/*
 * Holds one news or culture message: its type code, id, title, description, image, reply count,
 * video, company, creation date and video image. It also carries two lists. One holds nested
 * messages of this same type, and the other holds CommentDataBean comments. Every value is a
 * string or list with no parsing, and the sample above shows that the video fields can be null.
 */
package com.renroria.honghuating.mvp.model.bean;

import java.util.List;

public class CultureMessage {
    /**
     * The elements are of this same type, so messages can nest to any depth. Code that walks the
     * tree recursively must handle a null list at each level.
     */
    private List<CultureMessage> List_message;
    /**
     * Null when the reply has no comments, and otherwise one CommentDataBean per comment.
     */
    private List<CommentDataBean> Comment_data;

    public List<CultureMessage> getList_message() {
        return List_message;
    }

    public void setList_message(List<CultureMessage> list_message) {
        List_message = list_message;
    }

    public List<CommentDataBean> getComment_data() {
        return Comment_data;
    }

    public void setComment_data(List<CommentDataBean> comment_data) {
        Comment_data = comment_data;
    }

    /**
     * Type : 2
     * News_id : 1
     * News_title : 东阳中山老区开展树立和践行绿水青山就是金山银山理念“一培两会”
     * reply_num : 1
     * News_video : null
     * create_at : 2017-12-08
     * Video_img : null
     */
    private String News_desc;
    /**
     * A string code, "2" in the sample; nothing here restricts its values.
     */
    private String Type;
    private String News_id;
    private String News_title;
    private String News_img;
    /**
     * A count kept as text; parse it before arithmetic, and expect empty or null.
     */
    private String Reply_num;
    /**
     * News_video and Video_img may be null, as in the sample, when the message has no video.
     */
    private String News_video;
    private String News_company;
    private String Create_at;
    private String Video_img;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        this.Type = type;
    }

    public String getNews_desc() {
        return News_desc;
    }
    /**
     * The parameter name differs from the field name, so this.News_desc is what receives the
     * value.
     */
    public void setNews_desc(String newsDesc) {
        this.News_desc = newsDesc;
    }

    public String getNews_id() {
        return News_id;
    }

    public void setNews_id(String News_id) {
        this.News_id = News_id;
    }

    public String getNews_title() {
        return News_title;
    }

    public void setNews_title(String News_title) {
        this.News_title = News_title;
    }

    public String getNews_img() {
        return News_img;
    }

    public void setNews_img(String News_img) {
        this.News_img = News_img;
    }

    public String getReply_num() {
        return Reply_num;
    }

    public void setReply_num(String Reply_num) {
        this.Reply_num = Reply_num;
    }

    public String getNews_video() {
        return News_video;
    }

    public void setNews_video(String News_video) {
        this.News_video = News_video;
    }

    public String getNews_company() {
        return News_company;
    }

    public void setNews_company(String News_company) {
        this.News_company = News_company;
    }

    public String getCreate_at() {
        return Create_at;
    }

    public void setCreate_at(String Create_at) {
        this.Create_at = Create_at;
    }

    public String getVideo_img() {
        return Video_img;
    }

    public void setVideo_img(String Video_img) {
        this.Video_img = Video_img;
    }
}
