/*
 * Sex cells of the court filter menu. The base class handles taps and joins the chosen ids; this
 * subclass supplies each item's sex id and its name as the label, and keeps the joined result.
 */
package com.renroria.honght.adapter.comptition;

import android.content.Context;

import com.hy.basic.framework.http.respond.CourtScreen;

/**
 * 赛场筛选菜单里的性别格子；sex 是选中的性别 id。
 */
public class SlidingMenuGrdiAdapterGender extends SlidingMenuGrdiBase<CourtScreen.ResultsBean.SexDataBean> {

    /**
     * Starts as one space, the same value the base reports when nothing is chosen; after taps it
     * holds comma-joined sex ids such as "1,2".
     */
    public String sex = " ";

    public SlidingMenuGrdiAdapterGender(Context context) {
        super(context);
    }

    @Override
    String id(CourtScreen.ResultsBean.SexDataBean item) {
        return item.getSex_id();
    }

    @Override
    String name(CourtScreen.ResultsBean.SexDataBean item) {
        return item.getSex_name();
    }

    @Override
    void onSelected(String ids) {
        sex = ids;
    }
}
