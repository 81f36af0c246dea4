/* Stands in for the framework com.hy.basic.framework (not served): a respond bean of RequestApi. */
package com.hy.basic.framework.http.respond;

import java.util.List;

/** 可参赛的项目（HHT_MATCH_PROJECT_RUN）。 */
public class JoinGame extends BaseRespond<JoinGame.ResultsBean> {

    public static class ResultsBean {
        private List<ProjectDataBean> Project_data;

        public List<ProjectDataBean> getProject_data() {
            return Project_data;
        }

        public static class ProjectDataBean {
            private String Project_id;
            private String Project_name;
            private String User_name;

            public String getProject_id() {
                return Project_id;
            }

            public String getProject_name() {
                return Project_name;
            }

            public String getUser_name() {
                return User_name;
            }
        }
    }
}
