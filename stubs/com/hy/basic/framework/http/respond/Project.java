/* Stands in for the framework com.hy.basic.framework (not served): a respond bean of RequestApi. */
package com.hy.basic.framework.http.respond;

import java.util.List;

/** 报名项目（HHT_MATCH_PROJECT）。 */
public class Project extends BaseRespond<List<Project.ResultsBean>> {

    public static class ResultsBean {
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
