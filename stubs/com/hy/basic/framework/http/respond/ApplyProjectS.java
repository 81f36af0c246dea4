/* Stands in for the framework com.hy.basic.framework (not served): a respond bean of RequestApi. */
package com.hy.basic.framework.http.respond;

import java.io.Serializable;

/** 报名表的一行：上级项目与所选项目。 */
public class ApplyProjectS implements Serializable {

    private ApplyProject applyProject_top;
    private ApplyProject applyProject = new ApplyProject();

    public ApplyProject getApplyProject_top() {
        return applyProject_top;
    }

    public void setApplyProject_top(ApplyProject applyProject_top) {
        this.applyProject_top = applyProject_top;
    }

    public ApplyProject getApplyProject() {
        return applyProject;
    }
}
