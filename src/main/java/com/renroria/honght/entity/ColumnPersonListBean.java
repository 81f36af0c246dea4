/*
 * Parsed response for the list of featured people: a status, an error message and one entry per
 * person with name, id, image, view count and description. Callers only read the values, since no
 * class here has setters.
 */
package com.renroria.honght.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 说明： 名家列表
 */
public class ColumnPersonListBean {

    private String error_msg;
    private String status;
    private List<ResultsBean> results;

    public String getError_msg() {
        return error_msg;
    }

    public String getStatus() {
        return status;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * Entries are Serializable, so a single person can be handed to another screen on its own; the
     * outer response is not Serializable.
     */
    public static class ResultsBean implements Serializable {

        private String Person_name;
        private String Person_id;
        private String Person_img;
        private String Seen_num;
        private String Person_desc;

        public String getPerson_name() {
            return Person_name;
        }

        public String getPerson_id() {
            return Person_id;
        }

        public String getPerson_img() {
            return Person_img;
        }

        public String getSeen_num() {
            return Seen_num;
        }

        public String getPerson_desc() {
            return Person_desc;
        }
    }
}
