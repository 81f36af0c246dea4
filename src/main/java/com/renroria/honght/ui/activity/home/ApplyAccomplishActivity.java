/*
 * Shows the activity_apply_accomplish layout and nothing else, since initData loads no data and
 * sets no listeners.
 */
package com.renroria.honght.ui.activity.home;

import com.renroria.honght.R;
import com.hy.basic.framework.base.BaseActivity;

public class ApplyAccomplishActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_accomplish;
    }

    @Override
    public void initData() {

    }
}
