/*
 * Screen that inflates the competition layout and declares a RecyclerView field bound by id, but
 * initData is empty, so no data is loaded and no adapter is set.
 */
package com.renroria.honght.ui.activity.home;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.renroria.honght.R;
import com.hy.basic.framework.base.BaseActivity;

public class CompetitionActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_competition;
    }

    @Override
    public void initData() {
    }
}
