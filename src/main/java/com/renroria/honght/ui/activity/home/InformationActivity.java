/*
 * Screen that only supplies the information layout; initData does nothing, so no data is loaded.
 */
package com.renroria.honght.ui.activity.home;

import com.renroria.honght.R;
import com.hy.basic.framework.base.BaseActivity;

public class InformationActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    public void initData() {

    }
}
