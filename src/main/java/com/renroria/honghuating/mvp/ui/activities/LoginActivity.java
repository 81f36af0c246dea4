/*
 * Runs the login screen. initVariables builds a LoginPresenterImpl over a LoginApiImpl, and
 * initViews sets up the toolbar and its title. Three click handlers are wired through ButterKnife:
 * one checks the typed credentials and passes them to the presenter, and the other two open
 * RegistAcitivity. Registration and password recovery share that target screen and are told apart
 * by the "activityType" extra. finishActivity closes the screen on behalf of whoever holds it as a
 * LoginView.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;
import com.renroria.honghuating.mvp.model.LoginApiImpl;
import com.renroria.honghuating.mvp.presenter.LoginPresenterImpl;
import com.renroria.honghuating.mvp.view.LoginView;
import com.renroria.honghuating.utils.ToastUtils;

/**
 * Desc:    登录界面
 */
public class LoginActivity extends BaseAppCompatActivity implements LoginView {

    /**
     * These are the values startRegist puts in the "activityType" extra: 1 when the user taps
     * register, 2 when the user taps forgot password.
     */
    public static final int REGIST = 1;
    public static final int FORGET = 2;
    @BindView(R.id.toolbar)             Toolbar    toolbar;
    @BindView(R.id.toolbar_title)       TextView   toolbarTitle;
    @BindView(R.id.login_ed_username)   EditText   mLoginEdUsername;
    @BindView(R.id.login_ed_password)   EditText   mLoginEdPassword;
    private LoginPresenterImpl loginPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_login;
    }

    @Override
    public void initViewBefore() {

    }

    @Override
    public void initVariables() {
        // onclickLogin calls through this field, so it stays null until initVariables has run.
        loginPresenter = new LoginPresenterImpl(this, new LoginApiImpl(mContext));
    }

    @Override
    public void initViews() {
        initToobar(toolbar);
        toolbarTitle.setText(mResources.getString(R.string.title_login));
    }

    @Override
    public void initOnClick() {

    }

    /**
     * 忘记密码
     */
    @OnClick(R.id.login_tv_forget_pass)
    public void forgetPassWord() {
        startRegist(FORGET);
    }

    /**
     * 注册用户
     */
    @OnClick(R.id.login_tv_regist_user)
    public void registUser() {
        startRegist(REGIST);
    }

    /**
     * 点击登录
     * */
    @OnClick(R.id.login_btn_login)
    public void onclickLogin() {
        String username = mLoginEdUsername.getText().toString();
        String password = mLoginEdPassword.getText().toString();
        // trim() is used only for this check. The untrimmed text goes to login, so " bob " is sent
        // with its spaces, while "   " is rejected.
        if (username.trim().isEmpty()) {
            ToastUtils.showToast(mContext,"用户名不能为空。请您重新输入");
            return ;
        }
        if (password.trim().isEmpty()) {
            ToastUtils.showToast(mContext,"密码不能为空。请您重新输入");
            return ;
        }
        // This is reached only when both fields hold at least one non-whitespace character.
        loginPresenter.login(username,password);
    }

    private void startRegist(int activityType) {
        Intent intent = new Intent(this,RegistAcitivity.class);
        // The receiver reads the key "activityType" to get REGIST or FORGET.
        intent.putExtra("activityType",activityType);
        startActivity(intent);
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
