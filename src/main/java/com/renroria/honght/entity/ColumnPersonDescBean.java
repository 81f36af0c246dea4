/*
 * Holds one response describing a person and their courses: a status envelope (runtimes,
 * error_msg, error_code, status, counts) wraps a single ResultsBean, which in turn carries a list
 * of CourseMessageBean entries. Every class is a plain mutable holder with no validation, so unset
 * fields keep Java's defaults of 0, 0.0 or null. Getters hand back the stored references, so a
 * list taken from getCourse_message and then changed alters the bean itself.
 */
package com.renroria.honght.entity;

import java.util.List;

/**
 * 说明： 详情
 */
public class ColumnPersonDescBean {

    private double runtimes;
    private String error_msg;
    /**
     * Defaults to 0, so a fresh instance cannot be told apart from one whose code was explicitly
     * set to 0.
     */
    private int error_code;
    private String status;
    /**
     * Nothing here keeps counts in step with the size of any list inside results; the two are set
     * independently.
     */
    private int counts;
    /**
     * A single object here rather than a list, and null until setResults is called, so callers
     * must check it before reading person fields.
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

    public static class ResultsBean {

        private String Person_name;
        private String Person_id;
        private String Person_img;
        /**
         * Held as text, so adding to it or ordering by it needs parsing first; compared as
         * strings, "10" sorts before "9".
         */
        private String Seen_num;
        private String Person_desc;
        /**
         * Each CourseMessageBean also has its own Column_id; nothing in these classes checks that
         * the two values agree.
         */
        private String Column_id;
        /**
         * Null until set; getCourse_message returns this same list object, and an empty list and a
         * null list are both possible states.
         */
        private List<CourseMessageBean> Course_message;

        public String getPerson_name() {
            return Person_name;
        }

        public void setPerson_name(String Person_name) {
            this.Person_name = Person_name;
        }

        public String getPerson_id() {
            return Person_id;
        }

        public void setPerson_id(String Person_id) {
            this.Person_id = Person_id;
        }

        public String getPerson_img() {
            return Person_img;
        }

        public void setPerson_img(String Person_img) {
            this.Person_img = Person_img;
        }

        public String getSeen_num() {
            return Seen_num;
        }

        public void setSeen_num(String Seen_num) {
            this.Seen_num = Seen_num;
        }

        public String getPerson_desc() {
            return Person_desc;
        }

        public void setPerson_desc(String Person_desc) {
            this.Person_desc = Person_desc;
        }

        public String getColumn_id() {
            return Column_id;
        }

        public void setColumn_id(String Column_id) {
            this.Column_id = Column_id;
        }

        public List<CourseMessageBean> getCourse_message() {
            return Course_message;
        }

        public void setCourse_message(List<CourseMessageBean> Course_message) {
            this.Course_message = Course_message;
        }

        /**
         * One course entry; it holds only strings and has no link back to the enclosing
         * ResultsBean.
         */
        public static class CourseMessageBean {

            private String Course_id;
            private String Course_name;
            private String Course_img;
            private String Course_route;
            /**
             * Like Seen_num, a count stored as a string, so numeric use requires parsing and may
             * fail on non-digit text.
             */
            private String Course_seen;
            private String Course_content;
            private String Column_id;

            public String getCourse_id() {
                return Course_id;
            }

            public void setCourse_id(String Course_id) {
                this.Course_id = Course_id;
            }

            public String getCourse_name() {
                return Course_name;
            }

            public void setCourse_name(String Course_name) {
                this.Course_name = Course_name;
            }

            public String getCourse_img() {
                return Course_img;
            }

            public void setCourse_img(String Course_img) {
                this.Course_img = Course_img;
            }

            public String getCourse_route() {
                return Course_route;
            }

            public void setCourse_route(String Course_route) {
                this.Course_route = Course_route;
            }

            public String getCourse_seen() {
                return Course_seen;
            }

            public void setCourse_seen(String Course_seen) {
                this.Course_seen = Course_seen;
            }

            public String getCourse_content() {
                return Course_content;
            }

            public void setCourse_content(String Course_content) {
                this.Course_content = Course_content;
            }

            public String getColumn_id() {
                return Column_id;
            }

            public void setColumn_id(String Column_id) {
                this.Column_id = Column_id;
            }
        }
    }
}
