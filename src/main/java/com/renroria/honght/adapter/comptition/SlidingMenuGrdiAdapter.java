/*
 * Age cells of the court filter menu. The base class handles taps and joins the chosen ids; this
 * subclass supplies each item's age id and its year as the label, and keeps the joined result.
 */
package com.renroria.honght.adapter.comptition;

import android.content.Context;

import com.hy.basic.framework.http.respond.CourtScreen;

/**
 * 赛场筛选菜单里的年龄格子；age 是选中的年龄 id。
 */
public class SlidingMenuGrdiAdapter extends SlidingMenuGrdiBase<CourtScreen.ResultsBean.AgeDataBean> {

    /**
     * Starts as one space, the same value the base reports when nothing is chosen; after taps it
     * holds comma-joined age ids such as "3,7".
     */
    public String age = " ";

    public SlidingMenuGrdiAdapter(Context context) {
        super(context);
    }

    @Override
    String id(CourtScreen.ResultsBean.AgeDataBean item) {
        return item.getAge_id();
    }

    @Override
    String name(CourtScreen.ResultsBean.AgeDataBean item) {
        return item.getAge_year();
    }

    @Override
    void onSelected(String ids) {
        age = ids;
    }
}
