/*
 * Screen on layout activity_watch_histrop holding a SmartRefreshLayout and a GridView as bound
 * fields. initData is empty, so no refresh listener or grid adapter is set.
 */
package com.renroria.honght.ui.activity.user;

import android.widget.GridView;

import butterknife.BindView;

import com.renroria.honght.R;
import com.hy.basic.framework.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WatchHistropActivity extends BaseActivity {

    @BindView(R.id.transactionSmartRefreshView)
    SmartRefreshLayout transactionSmartRefreshView;
    @BindView(R.id.grid_purchase_content)
    GridView gridView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_watch_histrop;
    }

    @Override
    public void initData() {


    }
}
