package com.renroria.honght.ui.activity;

import com.renroria.honght.R;
import com.hy.basic.framework.base.BaseActivity;

/**
 * 报名状态：报名已完成。
 */
public class StateActivity_1 extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_accomplish;
    }

    @Override
    public void initData() {

    }
}
