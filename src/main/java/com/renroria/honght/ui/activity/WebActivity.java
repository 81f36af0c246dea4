/*
 * Shows the page named by the url extra in a WebView and lets the page and the app call each
 * other. lazyLoadLoadData configures the view with JavaScript on and no cache, cancels loads on
 * certificate errors and refuses mixed content from Lollipop on. It then loads the page, registers
 * JavaScriptinterface as "Android" and sets isLoade. Each later onStart calls the page's getRecord
 * and getWinData, so its data refreshes when the screen returns.
 */
package com.renroria.honght.ui.activity;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renroria.honght.R;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.utils.ToastUtils;

public class WebActivity extends BaseActivity {

    @BindView(R.id.main_activity_webview)
    WebView mainActivityWebview;
    /**
     * Set once the WebView is configured and loading; onStart refreshes the page only when this is
     * true.
     */
    private boolean isLoade;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        lazyLoadLoadData();
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onStart() {
        super.onStart();
        //Activity再次显示时，调用页面的JS方法刷新数据
        if (isLoade) {
            new JavaScriptinterface().JavacallHtml();
        }
    }

    protected void lazyLoadLoadData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = mainActivityWebview.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        WebSettings webSettings = mainActivityWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        // LOAD_NO_CACHE makes every load fetch from the network instead of using cached copies.
        webSettings.setCacheMode(webSettings.LOAD_NO_CACHE);
        mainActivityWebview.setWebChromeClient(new WebChromeClient());
        mainActivityWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书无效时不继续加载
                handler.cancel();
            }

            // Returning false keeps every link inside this WebView instead of handing it to
            // another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                //每次网页跳转在更新界面内容之前会被调用
                return false;
            }


        });


        //设置Web视图
        mainActivityWebview.loadUrl(url);
        //实例化交互类
        mainActivityWebview.addJavascriptInterface(new JavaScriptinterface(), "Android");
        //该行执行后，就可以通过Web页面和原生代码互相访问了
        isLoade = true;
    }


    public class JavaScriptinterface {
        @JavascriptInterface
        //JS调用去显示Toast信息
        public void toastText(String msg) {
            ToastUtils.showShort(msg);
        }

        @JavascriptInterface
        //JS调用安卓通知webview加载新内容
        public void JavacallHtml() {
            // Script calls to these methods arrive off the UI thread, and the WebView may only be
            // touched on the UI thread, so the loads are posted there. When onStart calls this on
            // the UI thread, the runnable runs at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //这里执行原生调用js的方法
                    mainActivityWebview.loadUrl("javascript:getRecord()");
                    mainActivityWebview.loadUrl("javascript:getWinData()");
                }
            });
        }

        @JavascriptInterface
        public void goToAllNumber() {
        }

        @JavascriptInterface
        public void goToLotteryDetail(String l_type, String project_id) {
        }

        @JavascriptInterface
        public void goToMyLottery() {
        }

        @JavascriptInterface
        public void userInfo() {
            // Posted to the UI thread for the same reason as JavacallHtml, so that the page's
            // getUserInfo can be run from a script call.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivityWebview.loadUrl("javascript:getUserInfo()");
                    //获取用户信息
                }
            });

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }
}
