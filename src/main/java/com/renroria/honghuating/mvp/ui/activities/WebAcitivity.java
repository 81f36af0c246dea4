/*
 * Shows the page named by the intent's url extra in a WebView under the toolbar.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;

public class WebAcitivity extends BaseAppCompatActivity{


    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void initViews() {
        initToobar(toolbar);
        // Settings are applied before loadUrl, so the first page already loads with them.
        initWebSetting();
        Intent intent = getIntent();
        // Callers must put the address under the key "url".
        String url = intent.getStringExtra("url");

        mWebview.loadUrl(url);

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initWebSetting(){
        WebSettings webSetting = mWebview.getSettings();
        // JavaScript is on for every page loaded here, and overview mode zooms content out so its
        // width fits the screen.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLoadWithOverviewMode(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViewBefore() {

    }



    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_web;
    }

    @Override
    public void initOnClick() {

    }
}
