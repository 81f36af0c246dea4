/*
 * Groups a person's identity fields with four lists of related items (trends, videos, images and
 * articles), each typed by a nested static class. The outer getters and setters hand the list
 * references in and out directly, so a caller that edits a returned list changes the list held
 * here. Any list may be null until it is set. The nested classes for trends and articles declare
 * no fields, so their instances carry no data.
 */
package com.renroria.honghuating.mvp.model.bean;

import java.util.List;

//个人消息
public class PersonInforDetailsBean {

    private String Person_id;
    private String Person_name;
    private String Person_desc;
    private String Person_img;
    /**
     * Null until setTrends_message is called, since no empty list is created by default.
     */
    private List<TrendsMessageBean> Trends_message;
    private List<VideoMessageBean> Video_message;
    private List<ImgMessageBean> Img_message;
    private List<ArticleMessageBean> Article_message;

    public String getPerson_id() {
        return Person_id;
    }

    public void setPerson_id(String Person_id) {
        this.Person_id = Person_id;
    }

    public String getPerson_name() {
        return Person_name;
    }

    public void setPerson_name(String Person_name) {
        this.Person_name = Person_name;
    }

    public String getPerson_desc() {
        return Person_desc;
    }

    public void setPerson_desc(String Person_desc) {
        this.Person_desc = Person_desc;
    }

    public String getPerson_img() {
        return Person_img;
    }

    public void setPerson_img(String Person_img) {
        this.Person_img = Person_img;
    }

    public List<TrendsMessageBean> getTrends_message() {
        return Trends_message;
    }

    public void setTrends_message(List<TrendsMessageBean> Trends_message) {
        this.Trends_message = Trends_message;
    }

    public List<VideoMessageBean> getVideo_message() {
        return Video_message;
    }

    public void setVideo_message(List<VideoMessageBean> Video_message) {
        this.Video_message = Video_message;
    }

    public List<ImgMessageBean> getImg_message() {
        return Img_message;
    }

    public void setImg_message(List<ImgMessageBean> Img_message) {
        this.Img_message = Img_message;
    }

    /**
     * The return type is a wildcard list, so callers see elements as Object and must cast them to
     * ArticleMessageBean, even though the setter accepts only that element type.
     */
    public List<?> getArticle_message() {
        return Article_message;
    }

    public void setArticle_message(List<ArticleMessageBean> Article_message) {
        this.Article_message = Article_message;
    }

    /**
     * Has no fields or methods, so any instance holds nothing beyond its type.
     */
    public static class TrendsMessageBean {
    }

    /**
     * Describes one video with plain string fields, including the play count, which is not parsed
     * here.
     */
    public static class VideoMessageBean {

        private String Video_id;   //":”视频id”,
        /**
         * Sits beside Video_title as a separate text value; neither field is filled from the
         * other.
         */
        private String video_name;
        private String Video_title; //":”视频标题”,
        private String Video_route; //":”视频路径”,
        private String See_num; //":”浏览量(播放量)”,
        private String Video_desc; //":”视频简介”,
        private String Video_img; //":”视频封面展示图”

        public String getVideo_id() {
            return Video_id;
        }

        public void setVideo_id(String Video_id) {
            this.Video_id = Video_id;
        }

        public String getVideo_name() {
            return video_name;
        }

        public void setVideo_name(String video_name) {
            this.video_name = video_name;
        }

        public String getVideo_title() {
            return Video_title;
        }

        public void setVideo_title(String Video_title) {
            this.Video_title = Video_title;
        }

        public String getVideo_route() {
            return Video_route;
        }

        public void setVideo_route(String Video_route) {
            this.Video_route = Video_route;
        }

        public String getSee_num() {
            return See_num;
        }

        public void setSee_num(String See_num) {
            this.See_num = See_num;
        }

        public String getVideo_desc() {
            return Video_desc;
        }

        public void setVideo_desc(String Video_desc) {
            this.Video_desc = Video_desc;
        }

        public String getVideo_img() {
            return Video_img;
        }

        public void setVideo_img(String Video_img) {
            this.Video_img = Video_img;
        }
    }

    /**
     * Pairs an image reference with a name, both stored exactly as given.
     */
    public static class ImgMessageBean {

        private String I_img;
        private String I_name;

        public String getI_img() {
            return I_img;
        }

        public void setI_img(String I_img) {
            this.I_img = I_img;
        }

        public String getI_name() {
            return I_name;
        }

        public void setI_name(String I_name) {
            this.I_name = I_name;
        }
    }

    /**
     * Like TrendsMessageBean it declares nothing, so Article_message lists carry only empty
     * objects.
     */
    public static class ArticleMessageBean {
    }
}
