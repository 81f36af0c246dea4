/* Stands in for the framework com.hy.basic.framework (not served): a respond bean of RequestApi. */
package com.hy.basic.framework.http.respond;

import java.io.Serializable;

/** 报名的一个项目，以 JSON 列表发出（HHT_MATCH_SIGN 的 Project_message）。 */
public class ApplyProject implements Serializable {

    private String Match_id;
    private String Project_id;
    private String Project_name;

    public String getMatch_id() {
        return Match_id;
    }

    public void setMatch_id(String match_id) {
        Match_id = match_id;
    }

    public String getProject_id() {
        return Project_id;
    }

    public void setProject_id(String project_id) {
        Project_id = project_id;
    }

    public String getProject_name() {
        return Project_name;
    }

    public void setProject_name(String project_name) {
        Project_name = project_name;
    }
}
