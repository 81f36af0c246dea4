/*
 * Parsed response for the study page: a status, an error message and results holding two course
 * lists. The recommended courses and the user's own courses share the GroomCourseBean shape of
 * view count, image and description.
 */
package com.renroria.honght.entity;

import java.util.List;

/**
 * 说明： 学习（我的课程与推荐课程）
 */
public class PersonCourseListBean {

    private String error_msg;
    private String status;
    private ResultsBean results;

    public String getError_msg() {
        return error_msg;
    }

    public String getStatus() {
        return status;
    }

    public ResultsBean getResults() {
        return results;
    }

    public static class ResultsBean {

        /**
         * Both lists use the same entry type, so one row layout can show either.
         */
        private List<GroomCourseBean> groom_course;
        private List<GroomCourseBean> my_course;

        public List<GroomCourseBean> getGroom_course() {
            return groom_course;
        }

        public List<GroomCourseBean> getMy_course() {
            return my_course;
        }

        public static class GroomCourseBean {

            private String Seen_num;
            private String Person_img;
            private String Person_desc;

            public String getSeen_num() {
                return Seen_num;
            }

            public String getPerson_img() {
                return Person_img;
            }

            public String getPerson_desc() {
                return Person_desc;
            }
        }
    }
}
