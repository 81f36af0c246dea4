/*
 * Handles both registration and password reset, chosen by the "type" intent extra: "1" means
 * register and any other value means reset. The send-code button checks the number, sets sendCode,
 * starts a two-minute countdown on the button and asks RequestApi.getCode for an SMS code, passing
 * type along. sendCode blocks further code requests until the countdown's onFinish clears it.
 * Submit checks the number format, a password of at least 6 characters and a 6-character code. It
 * then calls passWordRegister or resetPwd with the MD5 string of the password and closes the
 * screen on a "Y" status.
 */
package com.renroria.honght.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renroria.honght.R;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.http.AbstractNetWorkCallback;
import com.hy.basic.framework.http.RequestApi;
import com.hy.basic.framework.http.respond.RegisterBean;
import com.hy.basic.framework.http.respond.SmsRespond;
import com.hy.basic.framework.utils.ToastUtils;
import com.hy.basic.framework.utils.Utils;
import com.hy.basic.framework.view.HeaderBar;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.txtRegisterSendCode)
    TextView txtRegisterSendCode;
    @BindView(R.id.txt_register)
    TextView txtRegister;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.top_view)
    HeaderBar topView;
    /**
     * Read once in initData and sent with the code request, so the SMS request and the later
     * submit use the same mode.
     */
    private String type;
    /**
     * True from a valid send-code tap until the countdown ends. It is set before the request is
     * made, so it stays set even if the request fails.
     */
    private boolean sendCode;

    @Override
    public void initData() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // Uses the same rule as submit: exactly "1" means register; anything else, including a
        // missing extra, means reset.
        if ("1".equals(type)) {
            topView.setTitleText("注册");
        } else {
            topView.setTitleText("重置密码");
        }
    }

    @Override
    public void setListener() {
        final RegisterActivity activity = RegisterActivity.this;
        txtRegisterSendCode.setOnClickListener(view -> sendCode());
        //注册
        txtRegister.setOnClickListener(view -> {
            if (!Utils.isClickable()) return;
            // Inputs are trimmed, so spaces around the number, password or code are neither
            // checked nor sent.
            String phone = editPhone.getText().toString().trim();
            if (!com.hy.basic.framework.utils.Utils.isMobileNO(phone)) {
                ToastUtils.show("请输入正确的手机号");
                return;
            }
            String pwd = editPwd.getText().toString().trim();
            if (pwd.length() < 6) {
                ToastUtils.show("请输入6~18位密码");
                return;
            }
            String code = editCode.getText().toString().trim();
            // The code must be exactly 6 characters: "12345" and "1234567" are both rejected, and
            // the characters are not checked for digits.
            if (code.length() != 6) {
                ToastUtils.show("请输入6位验证码");
                return;
            }
            if ("1".equals(activity.type)) {//注册
                RequestApi.passWordRegister(phone, com.hy.basic.framework.utils.Utils.getMD5String(pwd), code, new AbstractNetWorkCallback<RegisterBean>() {
                    @Override
                    public void onSuccess(RegisterBean registerBean) {
                        String status = registerBean.getStatus();
                        String error_msg = registerBean.getError_msg();
                        if ("Y".equals(status)) {
                            ToastUtils.show("注册成功");
                            activity.finish();
                        } else {
                            ToastUtils.show(error_msg);
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            } else {//重置密码
                // The reset call always passes "2" as its mode, whatever type holds.
                RequestApi.resetPwd(phone, com.hy.basic.framework.utils.Utils.getMD5String(pwd), code, "2", new AbstractNetWorkCallback<RegisterBean>() {
                    @Override
                    public void onSuccess(RegisterBean registerBean) {
                        String status = registerBean.getStatus();
                        String error_msg = registerBean.getError_msg();
                        if ("Y".equals(status)) {
                            ToastUtils.show("密码重置成功");
                            activity.finish();
                        } else {
                            ToastUtils.show(error_msg);
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }

        });
    }

    private void sendCode() {
        // Taps during the countdown return here, so each countdown allows only one code request.
        if (sendCode) return;
        String phone = editPhone.getText().toString().trim();
        if (!com.hy.basic.framework.utils.Utils.isMobileNO(phone)) {
            ToastUtils.show("请输入正确的手机号");
            sendCode = false;
            return;
        }
        sendCode = true;
        // 120 * 1000 = 120000 ms gives a two-minute countdown. The disabled and normal drawables
        // and colours passed are identical, so the button changes only its enabled state and text.
        startCountDown(txtRegisterSendCode, R.drawable.common_blue_frame_circle_bg, R.color.common_user_tc, R.drawable.common_blue_frame_circle_bg, R.color.common_user_tc, 120 * 1000, "获取验证码");
        RequestApi.getCode(phone, type, new AbstractNetWorkCallback<SmsRespond>() {
            @Override
            public void onSuccess(SmsRespond respond) {
                if ("Y".equals(respond.getStatus())) {
                    ToastUtils.showShort("验证码已发送");
                } else {
                    ToastUtils.showShort(respond.getError_msg());
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }


    /**
     * Disables the button and counts down millis in 1000 ms steps, writing the seconds left into
     * the button's text. On finish it re-enables the button, restores the normal look and content
     * text, and clears sendCode.
     */
    public void startCountDown(final TextView button, final int normalBackGroundResources, int normalTextColorRes, final int disabledBackgroundRes, final int disabledTextColorRes, final int millis, final String content) {
        final int normalTextColor = ContextCompat.getColor(button.getContext(), normalTextColorRes);
        final int disabledTextColor = ContextCompat.getColor(button.getContext(), disabledTextColorRes);
        //先设置按钮不可用，并更改背景色
        button.setEnabled(false);
        button.setBackgroundResource(disabledBackgroundRes);
        button.setTextColor(disabledTextColor);
        new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated: with 119600 ms left the text reads
                // "119秒后可重发".
                button.setText(millisUntilFinished / 1000 + "秒后可重发");
            }

            @Override
            public void onFinish() {
                //还原
                button.setEnabled(true);
                button.setBackgroundResource(normalBackGroundResources);
                button.setTextColor(normalTextColor);
                button.setText(content);
                // The flag is cleared here rather than when the request returns, so the next code
                // request must wait for the full countdown.
                sendCode = false;
            }
        }.start();
    }
}
