/* Stands in for the framework com.hy.basic.framework (not served): its BaseActivity. */
package com.hy.basic.framework.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;

/**
 * 框架 com.hy.basic.framework 的 BaseActivity 的替身：布局、ButterKnife 绑定、initData、setListener，
 * 有 @Subscribe 方法的子类在 EventBus 上注册，另有进度框。
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    private ProgressDialog progressDialog;
    private boolean subscriber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        context = this;
        ButterKnife.bind(this);
        for (Method method : getClass().getMethods()) {
            subscriber |= method.isAnnotationPresent(Subscribe.class);
        }
        if (subscriber) {
            EventBus.getDefault().register(this);
        }
        initData();
        setListener();
    }

    @Override
    protected void onDestroy() {
        if (subscriber) {
            EventBus.getDefault().unregister(this);
        }
        dismissInfoProgressDialog();
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public void setListener() {
    }

    public void showInfoProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    public void dismissInfoProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
