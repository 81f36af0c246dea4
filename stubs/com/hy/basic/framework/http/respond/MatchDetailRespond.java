/* Stands in for the framework com.hy.basic.framework (not served): a respond bean of RequestApi. */
package com.hy.basic.framework.http.respond;

import java.io.Serializable;
import java.util.List;

/** 赛事详情（HT_MATCH_DETAIL）：介绍与参赛作品。整个对象作为 Intent 附加数据传递。 */
public class MatchDetailRespond extends BaseRespond<MatchDetailRespond.ResultsBean> {

    public static class ResultsBean implements Serializable {
        private String Match_id;
        private String Match_img;
        private String Match_des;
        private String Column_id;
        private List<ProjectMessage> Project_message;

        public String getMatch_id() {
            return Match_id;
        }

        public String getMatch_img() {
            return Match_img;
        }

        public String getMatch_des() {
            return Match_des;
        }

        public String getcolumn_id() {
            return Column_id;
        }

        public List<ProjectMessage> getProject_message() {
            return Project_message;
        }
    }

    public static class ProjectMessage implements Serializable {
        private String User_match_id;
        private String User_name;
        private String Project_name;
        private String Project_area;
        private String Video_img;
        private String Help_num;

        public String getUser_match_id() {
            return User_match_id;
        }

        public String getUser_name() {
            return User_name;
        }

        public String getProject_name() {
            return Project_name;
        }

        public String getProject_area() {
            return Project_area;
        }

        public String getVideo_img() {
            return Video_img;
        }

        public String getHelp_num() {
            return Help_num;
        }
    }
}
