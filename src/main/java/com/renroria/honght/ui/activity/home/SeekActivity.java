/*
 * Supplies only the activity_seek layout; initData is empty, so the screen loads no data and sets
 * no listeners of its own.
 */
package com.renroria.honght.ui.activity.home;

import com.renroria.honght.R;
import com.hy.basic.framework.base.BaseActivity;

public class SeekActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_seek;
    }

    @Override
    public void initData() {

    }
}
