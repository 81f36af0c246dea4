/*
 * Gives activities a fixed startup order and shared helpers for the toolbar, status bar, soft
 * keyboard, refresh colours and a progress dialog. onCreate runs the abstract hooks in the order
 * shown in the class comment, so each subclass fills in those steps rather than overriding
 * onCreate. The BaseView calls showProgress, hideProgress and showMsg are answered here, and
 * fragments of these activities forward to them.
 */
package com.renroria.honghuating.mvp.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.renroria.honghuating.utils.ToastUtils;

import butterknife.ButterKnife;

/**
 * Activity 基类：initViewBefore → setContentView → 绑定控件 → initVariables → initViews → initOnClick
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity implements BaseView {

    protected Context mContext;
    protected Resources mResources;
    protected boolean loginStatus;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mResources = getResources();
        // initViewBefore runs before setContentView, so window features and flags that must be set
        // before the content is added can go there.
        initViewBefore();
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the annotated views are found in the
        // inflated layout, and initVariables and initViews run after it so they can use bound
        // fields.
        ButterKnife.bind(this);
        initVariables();
        initViews();
        initOnClick();
    }

    public abstract int getLayoutId();

    public abstract void initViewBefore();

    public abstract void initVariables();

    public abstract void initViews();

    public abstract void initOnClick();

    /**
     * 设置 Toolbar：显示返回键，标题由布局里的 toolbar_title 显示
     */
    public void initToobar(Toolbar toolbar) {
        // After setSupportActionBar, the toolbar's back arrow arrives as android.R.id.home, which
        // onOptionsItemSelected turns into finish.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    public void initTrasnStatus() {
        Window window = getWindow();
        // From Lollipop on, content is laid out under a transparent status bar. KitKat gets the
        // translucent status flag instead, and older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 下拉刷新控件的颜色（监听由调用者设置）
     */
    public void initSwipeRefersh(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
    }

    public void showSofrinput(View view) {
        // The view is focused first, because the input method only shows for the view that has
        // focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hiddenSofrinput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view attached to the window will do, since only its window token is used.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void showProgress() {
        // A single dialog is created lazily and reused, so repeated calls never stack dialogs.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("加载中...");
        }
        // Skipping show while finishing avoids showing a dialog on a window that is being torn
        // down, and the isShowing check makes a repeated call harmless.
        if (!isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left attached to a window
        // that is going away.
        hideProgress();
        super.onDestroy();
    }
}
