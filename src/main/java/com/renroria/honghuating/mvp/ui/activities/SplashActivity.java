/*
 * Shows a splash screen while CommanApiImpl fetches the app's version info and reports back
 * through this activity's RequestCallBack methods. A success, or an error given as text, starts a
 * three-second countdown drawn on the skip label. When that countdown ends, or the label is
 * tapped, HomeActivity opens with a version code, update text and download link, and the splash
 * closes. The countdown field stops a second countdown from starting while one runs, and the
 * homeStarted flag stops a second launch.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.CommanApiImpl;
import com.renroria.honghuating.mvp.model.bean.VersonInfoBean;
import com.renroria.honghuating.utils.APPUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class SplashActivity extends BaseAppCompatActivity implements RequestCallBack<VersonInfoBean>{

    @BindView(R.id.splash_tv_skip)
    TextView mSplashTvSkip;

    private CommanApiImpl commanApi;
    /**
     * Set by the first startHomeActivity call; any later call, from a countdown or from skip, then
     * returns at once.
     */
    private boolean homeStarted;
    // 正在走的倒计时：同时只走一个，界面销毁时取消
    private Subscription countdown;

    @Override
    public void initViews() {

    }
    @OnClick(R.id.splash_tv_skip)
    public void skipSplash(){
        // Uses the locally installed version code with empty update text and link, so skipping
        // never waits for the server's answer.
        startHomeActivity(APPUtils.getVersionCode(mContext),"","");
    }

    @Override
    public void initVariables() {
        commanApi = new CommanApiImpl();
        commanApi.loadAppVerInfo(this);
    }

    private void initTimer(final int serviceCode,final String updateContent,final String updateUrl) {
        // && binds tighter than ||, so this returns when the activity is finishing or a countdown
        // is still subscribed; a finished or cancelled countdown lets a new one start.
        if (isFinishing() || countdown != null && !countdown.isUnsubscribed()) return;
        countdown = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .take(3)
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long aLong) {
                        // Ticks 0, 1, 2 become 3, 2, 1, so the label reads 3s, 2s, 1s at one, two
                        // and three seconds; take(3) then completes the stream and onCompleted
                        // opens HomeActivity.
                        return Integer.parseInt(String.valueOf(3-aLong));
                    }
                })
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        startHomeActivity(serviceCode,updateContent,updateUrl);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        mSplashTvSkip.setText("跳过"+integer+"s");
                    }
                });
    }

    /**
     * The extra keys must match the names HomeActivity reads. finish() takes the splash off the
     * back stack. Only the first call opens HomeActivity (skip, or the first countdown to end).
     */
    private void startHomeActivity(int serviceCode,String updateContent,String updateUrl) {
        if (homeStarted) return;
        homeStarted = true;
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("serviceCode",serviceCode);
        intent.putExtra("updateContent",updateContent);
        intent.putExtra("updateUrl",updateUrl);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume as well as in initVariables. An answer starts the countdown
        // unless one is already running; startHomeActivity opens HomeActivity once.
        commanApi.loadAppVerInfo(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks and the completion call, so a destroyed splash neither
        // updates its label nor launches HomeActivity.
        if (countdown != null) countdown.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onError(String error) {
        // 取不到版本信息也照常倒计时，同跳过一样不带版本信息
        initTimer(APPUtils.getVersionCode(mContext),"","");
    }

    @Override
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public void initViewBefore() {
        //透明状态栏
        initTrasnStatus();

    }


    @Override
    public void beforeRequest() {

    }

    @Override
    public void success(VersonInfoBean data) {
        // getVersion must hold a decimal integer for parseInt; the server's content and download
        // link are passed on unchanged.
        initTimer(Integer.parseInt(data.getVersion()),data.getContent(),data.getDownurl());
    }

    @Override
    public void onError(int errorInt) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_splash;
    }

    @Override
    public void initOnClick() {

    }
}
