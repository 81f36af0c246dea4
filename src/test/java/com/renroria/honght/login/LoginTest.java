/*
 * Checks LoginActivity's input rules, a login that stores the user, the server's message on a
 * wrong password, and the register and reset links. logIn() is shared with other tests, and the
 * static click guard in Utils is reset before each test through reflection, since its stored time
 * would otherwise carry over between tests.
 */
package com.renroria.honght.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.renroria.Screens;
import com.renroria.honght.R;
import com.renroria.honght.ui.activity.login.LoginActivity;
import com.renroria.honght.ui.activity.login.RegisterActivity;
import com.hy.basic.framework.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        // Reset after the server starts and before any login screen is built, so the first click
        // of every test counts.
        resetClickGuard();
    }

    /** 防连点记着上一次点击的时钟；每个测试的时钟从头走，所以先清掉。 */
    public static void resetClickGuard() throws Exception {
        java.lang.reflect.Field lastClick = com.hy.basic.framework.utils.Utils.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        // A negative time puts the last click before the start of the test's clock.
        lastClick.setLong(null, -1000);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** 在登录页输入手机号和密码并点登录。 */
    public static LoginActivity logIn(String phone, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_pwd)).setText(pwd);
        // Idles 1000 ms after typing, before the login click, so the click falls well after any
        // earlier one.
        Screens.idle(1000);
        login.findViewById(R.id.txt_login).performClick();
        // Idles 3000 ms after the click so the server's reply and any toast arrive before the
        // caller checks them.
        Screens.idle(3000);
        return login;
    }

    @Test
    public void checksThePhoneThenStoresTheUser() {
        // Each case builds a new login screen: empty account, then a 10-digit phone, then an empty
        // password; all three keep the screen open with their own toast.
        assertFalse(logIn("", "123456").isFinishing());
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        assertFalse(logIn("1380000000", "123456").isFinishing());
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(logIn("13800000001", "").isFinishing());
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Only the last, valid pair finishes the screen, and the user id "1" and a non-empty token
        // must then be stored.
        assertTrue(logIn("13800000001", "123456").isFinishing());
        assertEquals("1", App.manager.getUserId());
        assertFalse(App.manager.getToken().isEmpty());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        assertFalse(logIn("13800000001", "654321").isFinishing());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A rejected login stores no user, so getUserId() stays empty.
        assertEquals("", App.manager.getUserId());
    }

    @Test
    public void linksOpenRegisterAndReset() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txt_register).performClick();
        Intent register = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        // Register and reset open the same RegisterActivity, told apart only by a "type" extra of
        // "1" or "2".
        assertEquals("1", register.getStringExtra("type"));
        login.findViewById(R.id.reset_pwd).performClick();
        assertEquals("2", shadowOf(login).getNextStartedActivity().getStringExtra("type"));
    }
}
