/*
 * Holds one article from the server: text, cover image, author, an optional video with its image,
 * and a list of comments. Every field is a plain string or list with no parsing or checks. The
 * field names match the keys in the sample reply letter for letter. Any mapping by name depends on
 * them staying as they are. submitResult is the only field outside that sample.
 */
package com.renroria.honghuating.mvp.model.bean;

import java.util.List;

public class ArticleInfoBean {

    /**
     * Article_desc : i7fcfc7h
     * Article_title : fyff7
     * Article_img : u7i7
     * Article_id : 150
     * User_name : eytft
     * User_photo : y7c77
     * User_id : 126
     * Article_type : 1
     * Article_video : h
     * Video_img : 7
     * Comment_data : [{"User_name":"","User_photo":"/aa.jpg","User_id":"96","Comment_time":"2018-01-03 11:10:19","Comment_id":"15","Comment_desc":"校长好帅","Reply_data":[]},{"User_name":"","User_photo":"","User_id":"","Comment_time":"","Comment_id":"","Comment_desc":"","Reply_data":[]}]
     */

    private String Article_time;
    private String Article_desc;
    private String Article_title;
    private String Article_img;
    /**
     * An id kept as text, as in the sample; compare it with equals, not ==.
     */
    private String Article_id;
    private String User_name;
    private String User_photo;
    private String User_id;
    /**
     * A string code, "1" in the sample; callers compare the text, and nothing here limits its
     * values.
     */
    private String Article_type;
    /**
     * Article_video and Video_img may both be empty or absent when the article has no video.
     */
    private String Article_video;
    private String Video_img;
    /**
     * Each entry is a CommentDataBean, and the list is null if the reply had no such key. The
     * sample shows that an entry can have every field empty, so readers should not assume a real
     * comment.
     */
    private List<CommentDataBean> Comment_data;
    /**
     * Not among the sample keys; it stays false until setSubmitResult is called.
     */
    private boolean submitResult;

    public boolean isSubmitResult() {
        return submitResult;
    }

    public void setSubmitResult(boolean submitResult) {
        this.submitResult = submitResult;
    }

    public String getArticle_time() {
        return Article_time;
    }

    /**
     * Unlike the other setters, this one uses a lower-case parameter and assigns the field
     * directly.
     */
    public void setArticle_time(String article_time) {
        Article_time = article_time;
    }

    public String getArticle_desc() {
        return Article_desc;
    }

    public void setArticle_desc(String Article_desc) {
        this.Article_desc = Article_desc;
    }

    public String getArticle_title() {
        return Article_title;
    }

    public void setArticle_title(String Article_title) {
        this.Article_title = Article_title;
    }

    public String getArticle_img() {
        return Article_img;
    }

    public void setArticle_img(String Article_img) {
        this.Article_img = Article_img;
    }

    public String getArticle_id() {
        return Article_id;
    }

    public void setArticle_id(String Article_id) {
        this.Article_id = Article_id;
    }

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

    public String getArticle_type() {
        return Article_type;
    }

    public void setArticle_type(String Article_type) {
        this.Article_type = Article_type;
    }

    public String getArticle_video() {
        return Article_video;
    }

    public void setArticle_video(String Article_video) {
        this.Article_video = Article_video;
    }

    public String getVideo_img() {
        return Video_img;
    }

    public void setVideo_img(String Video_img) {
        this.Video_img = Video_img;
    }

    public List<CommentDataBean> getComment_data() {
        return Comment_data;
    }

    public void setComment_data(List<CommentDataBean> Comment_data) {
        this.Comment_data = Comment_data;
    }

   
}
