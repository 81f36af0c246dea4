/* Stands in for the framework com.hy.basic.framework (not served): a respond bean of RequestApi. */
package com.hy.basic.framework.http.respond;

import java.util.List;

/** 赛场参赛作品（HT_PROJECT_LIST）。 */
public class ProjectList extends BaseRespond<List<ProjectList.ResultsBean>> {

    public static class ResultsBean {
        private String User_name;
        private String Project_name;
        private String Video_img;
        private String Help_num;
        private String Address_province;
        private String Address_city;
        private String Address_area;

        public String getUser_name() {
            return User_name;
        }

        public String getProject_name() {
            return Project_name;
        }

        public String getVideo_img() {
            return Video_img;
        }

        public String getHelp_num() {
            return Help_num;
        }

        public String getAddress_province() {
            return Address_province;
        }

        public String getAddress_city() {
            return Address_city;
        }

        public String getAddress_area() {
            return Address_area;
        }
    }
}
