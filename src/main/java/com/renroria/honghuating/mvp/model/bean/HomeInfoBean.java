/*
 * Holds the data for one home screen load: a count, banner entries, column entries and three
 * NewsInfo lists. Plain getters and setters give access to them. Any of the lists may be null if
 * the reply lacked it.
 */
package com.renroria.honghuating.mvp.model.bean;

import java.util.List;

public class HomeInfoBean {
    /**
     * Kept as text, so callers must parse it before any arithmetic.
     */
    private String Count;
    private List<BannnerInfoBean> Banner;
    /**
     * The accessors are named getColumn/setColumn, not after this field, so a search for
     * Column_list finds no getter.
     */
    private List<ColumnBean> Column_list;
    /**
     * Message, Video_message and News_message share one element type, so the field name is the
     * only thing that tells them apart.
     */
    private List<NewsInfo> Message;
    private List<NewsInfo> Video_message;
    private List<NewsInfo> News_message;

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public List<BannnerInfoBean> getBanner() {
        return Banner;
    }

    public void setBanner(List<BannnerInfoBean> banner) {
        Banner = banner;
    }

    public List<ColumnBean> getColumn() {
        return Column_list;
    }

    public void setColumn(List<ColumnBean> column_list) {
        Column_list = column_list;
    }

    public List<NewsInfo> getMessage() {
        return Message;
    }

    public void setMessage(List<NewsInfo> message) {
        Message = message;
    }

    public List<NewsInfo> getVideo_message() {
        return Video_message;
    }

    public void setVideo_message(List<NewsInfo> video_message) {
        Video_message = video_message;
    }

    public List<NewsInfo> getNews_message() {
        return News_message;
    }

    public void setNews_message(List<NewsInfo> news_message) {
        News_message = news_message;
    }
}
