/*
 * Registers a user or resets a password by phone number, depending on the activityType extra. The
 * same form serves both cases; the mode is read in initViewBefore and then changes the toolbar and
 * button text in initViews. Tapping send asks RegistPresenterImpl for an SMS code. When the
 * presenter reports the send through isSendSucessful, a 60-second countdown disables the send
 * link. The submit button validates the three fields and passes them to the presenter, which can
 * close the screen via finshAcitivity.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;
import com.renroria.honghuating.mvp.model.RegistApiImpl;
import com.renroria.honghuating.mvp.presenter.RegistPresenterImpl;
import com.renroria.honghuating.mvp.view.RegistView;
import com.renroria.honghuating.utils.MD5Utils;
import com.renroria.honghuating.utils.ToastUtils;
import com.socks.library.KLog;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 注册Activity
 */

public class RegistAcitivity extends BaseAppCompatActivity implements RegistView{
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.regist_et_phone)
    EditText mRegistEtPhone;
    @BindView(R.id.regist_et_password)
    EditText mRegistEtPassword;
    @BindView(R.id.regist_tv_send)
    TextView mRegistTvSend;
    @BindView(R.id.regist_et_vercode)
    EditText mRegistEtVercode;
    @BindView(R.id.regist_btn_regist)
    Button mRegistBtnRegist;

    /**
     * Holds the mode from the Intent and is passed unchanged to both presenter calls, so the same
     * requests serve registration and password reset.
     */
    private int activityType;
    /**
     * Keeps the countdown subscription so onDestroy can stop it.
     */
    private Subscription subscribe;
    private RegistPresenterImpl registPresenter;
    /**
     * Countdown length in seconds; it sets how many ticks the timer takes and is also the upper
     * bound that onNext accepts.
     */
    private int  count = 60;

    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_regist;
    }

    @Override
    public void initOnClick() {

    }

    @Override
    public void initVariables() {
        // The presenter receives this activity as its RegistView, which is how isSendSucessful and
        // finshAcitivity get called back.
        registPresenter = new RegistPresenterImpl(this, new RegistApiImpl(mContext));
    }

    @Override
    public void initViews() {
        initToobar(toolbar);
        // 类型2为找回密码，其余为注册
        if (activityType!= LoginActivity.FORGET){
            toolbarTitle.setText(getResources().getString(R.string.login_regist_user));
            mRegistBtnRegist.setText(getResources().getString(R.string.login_regist_user));
        }
        else {
            toolbarTitle.setText(getResources().getString(R.string.login_forget_pass));
            mRegistBtnRegist.setText(getResources().getString(R.string.login_reset_pass));
        }
    }

    /**
     * 点击获取验证码
     */
    @OnClick(R.id.regist_tv_send)
    public void getVerCode() {
        String phoneNum = mRegistEtPhone.getText().toString();
        if (phoneNum == null || phoneNum.isEmpty()) {
            // Empty phone numbers are rejected locally, so no code request is made.
            ToastUtils.showToast(mContext, "\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u8bf7\u8f93\u5165\u60a8\u7684\u624b\u673a\u53f7");
        } else {
            //请求网络，获取短信验证码
            registPresenter.getVerCode4Net(phoneNum, activityType);
        }
    }

    /**
     * 注册用户
     */
    @OnClick(R.id.regist_btn_regist)
    public void regist() {
        String phone = mRegistEtPhone.getText().toString();
        String passord = mRegistEtPassword.getText().toString();
        String verCode = mRegistEtVercode.getText().toString();

        // Fields are checked in order, phone then password then verification code; only the first
        // empty one is reported, and nothing is sent until all three are filled.
        if (phone == null || phone.isEmpty()) {
            ToastUtils.showToast(mContext, "\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u8bf7\u8f93\u5165\u60a8\u7684\u624b\u673a\u53f7");
        } else if (passord == null || passord.isEmpty()) {
            ToastUtils.showToast(mContext, "\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u8bf7\u8f93\u51658-16\u4f4d\u5bc6\u7801");
        } else if (verCode == null || verCode.isEmpty()) {
            ToastUtils.showToast(mContext, "\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u8bf7\u8f93\u5165\u77ed\u4fe1\u4e2d\u7684\u9a8c\u8bc1\u7801");
        } else {
            //请求网络，注册用户
            passord = MD5Utils.encode(passord);
            // The presenter receives the value returned by MD5Utils.encode rather than the typed
            // password.
            registPresenter.registUser(phone,passord,verCode,activityType);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    private void initTimer()
    {
        // interval emits 0, 1, 2, ... one per second, and take(count) stops after 60 ticks, so the
        // whole countdown lasts one minute.
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .take(count)
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long aLong) {
                        // With count at 60, tick 0 gives 59 seconds left and tick 58 gives 1. Tick
                        // 59 gives 0, and the method returns 0 for that final tick.
                        long secondsLeft = count - aLong - 1;
                        KLog.e("l", secondsLeft);
                        if (secondsLeft > 0)
                            return Integer.parseInt(String.valueOf(secondsLeft));
                        return 0;
                    }
                })
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        // After the last tick the send link is re-enabled and count is restored to
                        // 60 for the next countdown.
                        mRegistTvSend.setEnabled(true);
                        count = 60;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Positive values show the remaining seconds and keep the link disabled;
                        // the final 0 switches to the plain retry text and re-enables it, one step
                        // before onCompleted does the same.
                        if (integer > 0&&integer<=count) {
                            mRegistTvSend.setText("(" + integer + "s)" + "重新获取验证码");
                            mRegistTvSend.setEnabled(false);
                        }
                        else {
                            mRegistTvSend.setText("重新获取验证码");
                            mRegistTvSend.setEnabled(true);
                        }
                    }

                });
    }

    @Override
    public void initViewBefore() {
        // If the Intent has no "activityType" extra, the screen defaults to LoginActivity.REGIST.
        activityType = getIntent().getIntExtra("activityType", LoginActivity.REGIST);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops further ticks, so the timer does not update the views after the
        // activity is destroyed.
        if (subscribe != null) {
            subscribe.unsubscribe();
            subscribe = null;
        }
    }


    //RegistView实现类开始
    @Override
    public void isSendSucessful(Boolean result) {
        // The countdown starts whatever value result carries.
        initTimer();
    }

    @Override
    public void finshAcitivity() {
        this.finish();
    }


    //RegistView实现类结束
}
