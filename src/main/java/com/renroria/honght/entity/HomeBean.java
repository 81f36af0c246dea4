/*
 * Holds the response behind one screen: a status envelope (runtimes, error_msg, error_code,
 * status, counts) around one ResultsBean that groups three separate lists of banners, columns and
 * messages. Each nested class is a flat set of string fields with getters and setters, and none of
 * them validates or copies anything. Only ColumnBean and MessageBean implement Serializable, so
 * those two can be written with Java serialization on their own while BannerBean and the envelope
 * cannot.
 */
package com.renroria.honght.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 说明： 首页
 */
public class HomeBean {

    private double runtimes;
    private String error_msg;
    private int error_code;
    private String status;
    /**
     * Independent of the lengths of banner, column and message; nothing ties counts to any of
     * them.
     */
    private int counts;
    /**
     * A single object, null until setResults is called, so reading any list means checking this
     * first.
     */
    private ResultsBean results;

    public double getRuntimes() {
        return runtimes;
    }

    public void setRuntimes(double runtimes) {
        this.runtimes = runtimes;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public ResultsBean getResults() {
        return results;
    }

    public void setResults(ResultsBean results) {
        this.results = results;
    }

    /**
     * Any of the three lists may be null or empty independently, since each has its own setter and
     * no default.
     */
    public static class ResultsBean {
        private List<BannerBean> banner;
        private List<ColumnBean> column;
        private List<MessageBean> message;

        public List<BannerBean> getBanner() {
            // Returns the stored list itself, so changes made through it show up in this bean.
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<ColumnBean> getColumn() {
            return column;
        }

        public void setColumn(List<ColumnBean> column) {
            this.column = column;
        }

        public List<MessageBean> getMessage() {
            return message;
        }

        public void setMessage(List<MessageBean> message) {
            this.message = message;
        }

        /**
         * Not Serializable, unlike its two siblings, so a BannerBean cannot travel through Java
         * serialization by itself.
         */
        public static class BannerBean {

            /**
             * Banner_address, Url_address and Img_address are three separate strings; setting one
             * never fills in another.
             */
            private String Banner_address;
            private String Banner_title;
            private String Url_address;
            private String Banner_type;
            private String Img_address;

            public String getImg_address() {
                return Img_address;
            }

            public void setImg_address(String Img_address) {
                this.Img_address = Img_address;
            }

            public String getBanner_title() {
                return Banner_title;
            }

            public void setBanner_title(String Banner_title) {
                this.Banner_title = Banner_title;
            }

            public String getBanner_address() {
                return Banner_address;
            }

            public void setBanner_address(String Banner_address) {
                this.Banner_address = Banner_address;
            }

            public String getUrl_address() {
                return Url_address;
            }

            public void setUrl_address(String Url_address) {
                this.Url_address = Url_address;
            }

            public String getBanner_type() {
                return Banner_type;
            }

            public void setBanner_type(String Banner_type) {
                this.Banner_type = Banner_type;
            }
        }

        /**
         * Serializable works here because every field is a String, which is itself serializable.
         */
        public static class ColumnBean implements Serializable {

            private String Column_name;
            private String Column_img;
            private String Column_id;
            /**
             * Stored as text, so sorting columns by it as strings puts "10" before "2"; parse it
             * for numeric order.
             */
            private String Column_sort;

            public String getColumn_name() {
                return Column_name;
            }

            public void setColumn_name(String Column_name) {
                this.Column_name = Column_name;
            }

            public String getColumn_img() {
                return Column_img;
            }

            public void setColumn_img(String Column_img) {
                this.Column_img = Column_img;
            }

            public String getColumn_id() {
                return Column_id;
            }

            public void setColumn_id(String Column_id) {
                this.Column_id = Column_id;
            }

            public String getColumn_sort() {
                return Column_sort;
            }

            public void setColumn_sort(String Column_sort) {
                this.Column_sort = Column_sort;
            }
        }

        /**
         * Serializable, and since every field is a String the whole object can be written out by
         * Java serialization.
         */
        public static class MessageBean implements Serializable {

            /**
             * Message_answer and Message_comment are strings even if they carry counts, so numeric
             * use needs parsing.
             */
            private String Message_answer;
            private String Message_comment;
            private String Message_title;
            private String Message_dec;
            private String Message_id;
            private String Message_img;

            public String getMessage_title() {
                return Message_title;
            }

            public void setMessage_title(String Message_title) {
                this.Message_title = Message_title;
            }

            public String getMessage_id() {
                return Message_id;
            }

            public void setMessage_id(String Message_id) {
                this.Message_id = Message_id;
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
        }
    }
}
