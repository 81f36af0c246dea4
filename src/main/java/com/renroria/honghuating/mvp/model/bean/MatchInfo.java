/*
 * Holds one column's banner image, its id and name, and a list of Trend entries. Each entry
 * carries a description, name, help text, id, an Is_html flag and two image strings. Fields are
 * public and also behind getters and setters.
 */
package com.renroria.honghuating.mvp.model.bean;

import java.util.List;

public class MatchInfo {
    public String getBanner_img() {
        return Banner_img;
    }

    public void setBanner_img(String banner_img) {
        Banner_img = banner_img;
    }

    public String Banner_img;
    /**
     * A non-static inner class, so each Trend holds a reference to a MatchInfo. Creating one needs
     * an enclosing instance, as in info.new Trend().
     */
    public class Trend{
       public   String Trend_des;
        public   String Trend_name;
         public   String Trend_help;
          public   String Trend_id;
           /**
            * A flag stored as a string, so callers compare its text; nothing here restricts its
            * value.
            */
           public   String Is_html;
       public   String Trend_img;
        /**
         * Trend_img and Trend_pic are separate strings, and nothing ties one to the other.
         */
        public   String  Trend_pic;

        public String getTrend_name() {
            return Trend_name;
        }

        public void setTrend_name(String trend_name) {
            Trend_name = trend_name;
        }

        public String getTrend_img() {
            return Trend_img;
        }

        public void setTrend_img(String trend_img) {
            Trend_img = trend_img;
        }

        public String getTrend_pic() {
            return Trend_pic;
        }

        public void setTrend_pic(String trend_pic) {
            Trend_pic = trend_pic;
        }

        public String getTrend_des() {
            return Trend_des;
        }

        public void setTrend_des(String trend_des) {
            Trend_des = trend_des;
        }

        public String getTrend_help() {
            return Trend_help;
        }

        public void setTrend_help(String trend_help) {
            Trend_help = trend_help;
        }

        public String getTrend_id() {
            return Trend_id;
        }

        public void setTrend_id(String trend_id) {
            Trend_id = trend_id;
        }

        public String getIs_html() {
            return Is_html;
        }

        public void setIs_html(String is_html) {
            Is_html = is_html;
        }
    }

    public String getColumn_id() {
        return Column_id;
    }

    public void setColumn_id(String column_id) {
        Column_id = column_id;
    }

    public String getColumn_name() {
        return Column_name;
    }

    public void setColumn_name(String column_name) {
        Column_name = column_name;
    }

    /**
     * Column_id and Column_name are declared after their accessors; this order has no effect on
     * Java.
     */
    public String Column_id;
    public String Column_name;

    public List<Trend> getTrends() {
        return Trends;
    }

    public void setTrends(List<Trend> trends) {
        Trends = trends;
    }

    /**
     * Public and also behind a getter, so the list can be replaced or changed with no checks; it
     * is null until set.
     */
    public List<Trend> Trends;

}
