/*
 * Holds one response listing matches: a status envelope (runtimes, error_msg, error_code, status,
 * counts) around a list of ResultsBean entries, one per match. Each entry is a Serializable group
 * of string fields for id, title, image, state, times and user. Getters return stored references,
 * and unset fields stay null or zero.
 */
package com.renroria.honght.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 说明： 比赛详情更多
 */
public class MatchListBean {

    private double runtimes;
    private String error_msg;
    private int error_code;
    private String status;
    /**
     * Set separately from results; it need not equal results.size().
     */
    private int counts;
    /**
     * A list here, unlike the single-object results in the other response classes; null until set,
     * and getResults returns this same list.
     */
    private List<ResultsBean> results;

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

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * Serializable because all its fields are Strings, so one match can be handed on through Java
     * serialization without the envelope.
     */
    public static class ResultsBean implements Serializable {

        /**
         * Column_ud is used exactly as named; its getter and setter follow the same spelling.
         */
        private String Column_ud;
        private String Match_des;
        /**
         * Start and end times are plain strings, so comparing or ordering matches by time needs
         * them parsed in a known format first.
         */
        private String Match_end_time;
        private String Match_id;
        private String Match_img;
        private String Match_start_time;
        /**
         * Kept as free text; no set of allowed states is enforced here.
         */
        private String Match_state;
        private String Match_title;
        private String Match_user;
        /**
         * Has a getter but no setter, so the only way this field gets a value is a write that goes
         * to the field directly.
         */
        private String User_match_id;

        public String getColumn_ud() {
            return Column_ud;
        }

        public void setColumn_ud(String Column_ud) {
            this.Column_ud = Column_ud;
        }

        public String getMatch_des() {
            return Match_des;
        }

        public void setMatch_des(String Match_des) {
            this.Match_des = Match_des;
        }

        public String getMatch_id() {
            return Match_id;
        }

        public void setMatch_id(String Match_id) {
            this.Match_id = Match_id;
        }

        public String getMatch_img() {
            return Match_img;
        }

        public void setMatch_img(String Match_img) {
            this.Match_img = Match_img;
        }

        public String getMatch_title() {
            return Match_title;
        }

        public void setMatch_title(String Match_title) {
            this.Match_title = Match_title;
        }

        public String getMatch_state() {
            return Match_state;
        }

        public void setMatch_state(String Match_state) {
            this.Match_state = Match_state;
        }

        public String getMatch_start_time() {
            return Match_start_time;
        }

        public void setMatch_start_time(String Match_start_time) {
            this.Match_start_time = Match_start_time;
        }

        public String getMatch_end_time() {
            return Match_end_time;
        }

        public void setMatch_end_time(String Match_end_time) {
            this.Match_end_time = Match_end_time;
        }

        public String getMatch_user() {
            return Match_user;
        }

        public String getUser_match_id() {
            return User_match_id;
        }

        public void setMatch_user(String Match_user) {
            this.Match_user = Match_user;
        }
    }
}
