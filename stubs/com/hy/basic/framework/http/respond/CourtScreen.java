/* Stands in for the framework com.hy.basic.framework (not served): a respond bean of RequestApi. */
package com.hy.basic.framework.http.respond;

import java.util.List;

/** 赛场筛选条件：年龄段、性别、项目。 */
public class CourtScreen extends BaseRespond<CourtScreen.ResultsBean> {

    public static class ResultsBean {
        private List<AgeDataBean> age_data;
        private List<SexDataBean> sex_data;
        private List<ProjectDataBean> project_data;

        public List<AgeDataBean> getAge_data() {
            return age_data;
        }

        public List<SexDataBean> getSex_data() {
            return sex_data;
        }

        public List<ProjectDataBean> getProject_data() {
            return project_data;
        }

        public static class AgeDataBean {
            private String Age_id;
            private String Age_year;

            public String getAge_id() {
                return Age_id;
            }

            public String getAge_year() {
                return Age_year;
            }
        }

        public static class SexDataBean {
            private String Sex_id;
            private String Sex_name;

            public String getSex_id() {
                return Sex_id;
            }

            public String getSex_name() {
                return Sex_name;
            }
        }

        public static class ProjectDataBean {
            private String Project_id;
            private String Project_name;

            public String getProject_id() {
                return Project_id;
            }

            public String getProject_name() {
                return Project_name;
            }
        }
    }
}
