/*
 * Project cells of the court filter menu. The base class handles taps and joins the chosen ids;
 * this subclass supplies each item's project id and its project name as the label, and keeps the
 * joined result.
 */
package com.renroria.honght.adapter.comptition;

import android.content.Context;

import com.hy.basic.framework.http.respond.CourtScreen;

/**
 * 赛场筛选菜单里的项目格子；project 是选中的项目 id。
 */
public class SlidingMenuGrdiAdapterProject extends SlidingMenuGrdiBase<CourtScreen.ResultsBean.ProjectDataBean> {

    /**
     * Starts as one space, the same value the base reports when nothing is chosen; after taps it
     * holds the comma-joined project ids, for example "4,9".
     */
    public String project = " ";

    public SlidingMenuGrdiAdapterProject(Context context) {
        super(context);
    }

    @Override
    String id(CourtScreen.ResultsBean.ProjectDataBean item) {
        return item.getProject_id();
    }

    @Override
    String name(CourtScreen.ResultsBean.ProjectDataBean item) {
        return item.getProject_name();
    }

    @Override
    void onSelected(String ids) {
        project = ids;
    }
}
