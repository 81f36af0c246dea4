/*
 * Drives RegisterActivity against a local ApiServer in both of its modes, registering (type "1")
 * and password reset (type "2"), and then proves the outcome by logging in through
 * LoginTest.logIn. Each test starts its own server and calls LoginTest.resetClickGuard before any
 * tap. submit sends a code and checks the countdown. It reads the code that the server stored,
 * tries a five-character password to hit the length check, and then submits the real password.
 */
package com.renroria.honght.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.renroria.Screens;
import com.renroria.honght.R;
import com.renroria.honght.ui.activity.login.RegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        LoginTest.resetClickGuard();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** 发验证码（看倒计时），再用服务器发出的验证码提交新密码。 */
    private RegisterActivity submit(String type, String phone, String pwd) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("type", type);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        ((EditText) register.findViewById(R.id.edit_phone)).setText(phone);
        TextView sendCode = register.findViewById(R.id.txtRegisterSendCode);
        sendCode.performClick();
        // Gives the send-code request time to finish and post its toast before the toast and
        // countdown are checked.
        Screens.idle(3000);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The pattern accepts only 110 to 119 seconds, so the countdown must have started and must
        // still be in its first ten seconds.
        assertTrue(sendCode.getText().toString().matches("11\\d秒后可重发"));
        assertFalse(sendCode.isEnabled());
        // Codes are kept in server state under hht.codes, then the phone number, then the type, so
        // a register code and a reset code for one phone never overwrite each other.
        String code = server.state.getAsJsonObject("hht").getAsJsonObject("codes").getAsJsonObject(phone).get(type).getAsString();
        ((EditText) register.findViewById(R.id.edit_code)).setText(code);
        ((EditText) register.findViewById(R.id.edit_pwd)).setText("12345");
        register.findViewById(R.id.txt_register).performClick();
        // "12345" has five characters, which is under the 6 to 18 range that the toast names, so
        // the tap must be refused before any request is sent.
        assertEquals("请输入6~18位密码", ShadowToast.getTextOfLatestToast());
        ((EditText) register.findViewById(R.id.edit_pwd)).setText(pwd);
        Screens.idle(1000);
        register.findViewById(R.id.txt_register).performClick();
        Screens.idle(3000);
        return register;
    }

    @Test
    public void registerThenLogIn() {
        // The screen finishing is the success signal; the toast then tells registration apart from
        // reset.
        assertTrue(submit("1", "13900000009", "abcdef").isFinishing());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(LoginTest.logIn("13900000009", "abcdef").isFinishing());
    }

    @Test
    public void resetThenLogInWithTheNewPassword() {
        assertTrue(submit("2", "13800000002", "newpass").isFinishing());
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        // The seed password "123456" must now fail, which leaves the login screen open, and only
        // the new password closes it.
        assertFalse(LoginTest.logIn("13800000002", "123456").isFinishing());
        assertTrue(LoginTest.logIn("13800000002", "newpass").isFinishing());
    }
}
