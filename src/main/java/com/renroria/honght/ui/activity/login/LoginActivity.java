/*
 * Lets a user sign in with a mobile number and password, or move on to the register and
 * reset-password screens. The login click runs its checks in order: number present, number format,
 * password present. It stops at the first failure with a toast; otherwise it sends the number and
 * the MD5 string of the password to RequestApi.passWordLogin. A "Y" status sets App.isLogin,
 * stores the returned user data through App.manager and closes this screen.
 */
package com.renroria.honght.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renroria.honght.R;
import com.hy.basic.framework.App;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.http.AbstractNetWorkCallback;
import com.hy.basic.framework.http.RequestApi;
import com.hy.basic.framework.http.respond.LoginRespond;
import com.hy.basic.framework.utils.ToastUtils;
import com.hy.basic.framework.utils.Utils;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.txt_login)
    TextView txtLogin;
    @BindView(R.id.txt_register)
    TextView txtRegister;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.reset_pwd)
    TextView resetPwd;

    @Override
    public void setListener() {
        // Names the activity explicitly so the anonymous network callback below can reach its
        // dialog methods.
        final LoginActivity activity = LoginActivity.this;

        txtLogin.setOnClickListener(view -> {
            // While Utils.isClickable() returns false, the tap does nothing and no request is
            // sent.
            if (!Utils.isClickable()) return;
            // The number is not trimmed, so leading or trailing spaces reach isMobileNO exactly as
            // typed.
            String phoneNum = editPhone.getText().toString();
            if (TextUtils.isEmpty(phoneNum)) {
                ToastUtils.show("请输入账号");
                return;
            }
            if (!com.hy.basic.framework.utils.Utils.isMobileNO(phoneNum)) {
                ToastUtils.show("请输入正确的手机号");
                return;
            }
            String pwd = editPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.show("请输入密码");
                return;
            }
            RequestApi.passWordLogin(phoneNum, com.hy.basic.framework.utils.Utils.getMD5String(pwd), new AbstractNetWorkCallback<LoginRespond>() {
                @Override
                public void onSuccess(LoginRespond loginRespond) {
                    if (loginRespond.getStatus().equals("Y")) {
                        // Login state and user info are saved before finish(), so they are already
                        // in place when the next screen resumes.
                        App.isLogin = true;
                        App.manager.saveUserInfo(loginRespond.getResults());
                        finish();
                    } else {
                        ToastUtils.show(loginRespond.getError_msg());
                    }
                }

                @Override
                public void onError(String msg) {

                }

                @Override
                public void onBefore() {
                    super.onBefore();
                    activity.showInfoProgressDialog();
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    activity.dismissInfoProgressDialog();
                }
            });
        });

        txtRegister.setOnClickListener(view -> {
            Intent intent = new Intent(activity, RegisterActivity.class);
            // Type "1" puts RegisterActivity in register mode; the reset link below passes "2",
            // which that screen treats as reset.
            intent.putExtra("type", "1");
            activity.startActivity(intent);
        });

        resetPwd.setOnClickListener(view -> {
            Intent intent = new Intent(activity, RegisterActivity.class);
            intent.putExtra("type", "2");
            activity.startActivity(intent);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定Activity
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {

    }

}
