/*
 * Groups an online match's description, wrapped in the nested MatchDesBean, with its list of
 * project data. toString prints both, but Match_des prints as the default object text because
 * MatchDesBean defines no toString.
 */
package com.renroria.honghuating.mvp.model.bean;

import java.util.List;

/**
 * 功能：线上赛事模型类
 */

public class OnlineMatchBean {

    private MatchDesBean Match_des;
    private List<ProjectDataBean> Project_data;

    @Override
    public String toString() {
        return "OnlineMatchBean{" +
                "Match_des=" + Match_des +
                ", Project_data=" + Project_data +
                '}';
    }

    public MatchDesBean getMatch_des() {
        return Match_des;
    }

    public void setMatch_des(MatchDesBean match_des) {
        Match_des = match_des;
    }

    public List<ProjectDataBean> getProject_data() {
        return Project_data;
    }

    public void setProject_data(List<ProjectDataBean> project_data) {
        Project_data = project_data;
    }

    /**
     * Wraps a single description string, so the text is reached as getMatch_des().getMatch_des(),
     * and the outer call needs a null check first.
     */
    public static class MatchDesBean {

        /**
         * Match_des : 新增数据类型实现数据类型的字段定义功能定义完成，和赛事进行管理相关联
         */

        private String Match_des;

        public String getMatch_des() {
            return Match_des;
        }

        public void setMatch_des(String match_des) {
            Match_des = match_des;
        }
    }
}
