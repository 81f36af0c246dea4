/*
 * Payment-success screen that shows the toolbar with the success title and closes itself when the
 * back button is clicked. It reads no intent data and holds no state.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;

/**
 * 支付成功
 */
public class MatchPaySucessfulActivity extends BaseAppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_match_pay_sucessful;
    }

    @Override
    public void initViewBefore() {

    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews() {
        initToobar(toolbar);
        toolbarTitle.setText(mResources.getString(R.string.hht_title_pay_success));
    }

    @Override
    public void initOnClick() {

    }

    @OnClick(R.id.pay_success_btn_back)
    public void complete() {
        // Only finishes this screen; where the user lands next depends on the back stack.
        finish();
    }
}
