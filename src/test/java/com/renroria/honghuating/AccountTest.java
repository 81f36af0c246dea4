/*
 * Runs the honghuating login, register, reset and profile-edit screens against a local ApiServer.
 * user is the first seed user taken from server state, so assertions made after a save read what
 * the server wrote. click drains the main looper after each tap. toast, finished and until advance
 * time in 100 ms steps, up to 100 times (10 seconds), and then assert. A slow request therefore
 * gets time to finish, while a hang fails the test.
 */
package com.renroria.honghuating;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.renroria.Screens;
import com.renroria.honghuating.mvp.ui.activities.HomeActivity;
import com.renroria.honghuating.mvp.ui.activities.LoginActivity;
import com.renroria.honghuating.mvp.ui.activities.ModifyInfoActivity;
import com.renroria.honghuating.mvp.ui.activities.RegistAcitivity;
import com.renroria.honghuating.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import server.ApiServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The honghuating account: log in, register, reset password, profile and its edit. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private ApiServer server;
    private JsonObject user;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        // Taken from the server's live state rather than rebuilt, so later assertions see the
        // server's edits to this user.
        user = server.state.getAsJsonObject("hht").getAsJsonArray("users").get(0).getAsJsonObject();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** A tap; the looper then runs what the tap posted (ButterKnife lets the next tap through). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Lets time pass until the latest toast says the text. */
    private static void toast(String text) {
        // Stops as soon as the latest toast matches; after 100 steps the assertion reports the
        // last toast seen.
        for (int i = 0; i < 100 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Screens.idle(100);
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static void finished(Activity activity) {
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Screens.idle(100);
        }
        assertTrue(activity.isFinishing());
    }

    private static void until(Activity activity, String text) {
        for (int i = 0; i < 100 && !Screens.texts(activity).contains(text); i++) {
            Screens.idle(100);
        }
        assertTrue(text + " in " + Screens.texts(activity), Screens.texts(activity).contains(text));
    }

    private LoginActivity login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_ed_username, phone);
        type(login, R.id.login_ed_password, password);
        click(login, R.id.login_btn_login);
        return login;
    }

    private String code(String phone, String type) {
        return server.state.getAsJsonObject("hht").getAsJsonObject("codes").getAsJsonObject(phone).get(type).getAsString();
    }

    @Test
    public void loginChecksItsFieldsStoresTheSessionAndLinksToRegister() {
        LoginActivity login = login("", "");
        // With both fields empty, only the username message appears, so username is checked before
        // password.
        assertEquals("用户名不能为空。请您重新输入", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_ed_username, "13800000001");
        click(login, R.id.login_btn_login);
        assertEquals("密码不能为空。请您重新输入", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_ed_password, "654321");
        click(login, R.id.login_btn_login);
        // "654321" is not the seed password, so the server's answer must reach the screen as a
        // toast.
        toast("密码错误");

        click(login, R.id.login_tv_regist_user);
        // The register link starts the shared register screen with activityType 1, and the
        // forgot-password link starts it with 2; the next two tests use the same values.
        assertEquals(1, shadowOf(login).getNextStartedActivity().getIntExtra("activityType", 0));
        click(login, R.id.login_tv_forget_pass);
        assertEquals(2, shadowOf(login).getNextStartedActivity().getIntExtra("activityType", 0));

        type(login, R.id.login_ed_password, "123456");
        click(login, R.id.login_btn_login);
        finished(login);
        // A successful login stores the user id, token and phone in preferences, and the profile
        // tab reads these later.
        assertEquals(user.get("User_id").getAsString(), PreferenceUtils.getPrefString(app, "USER_ID", ""));
        assertEquals(user.get("Token").getAsString(), PreferenceUtils.getPrefString(app, "USER_TOKEN", ""));
        assertEquals("13800000001", PreferenceUtils.getPrefString(app, "USER_PHONE", ""));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.navigation_person);
        // The mine tab has loaded the profile once the user's ID number appears.
        until(home, user.get("User_id_number").getAsString());
    }

    @Test
    public void registerNeedsTheSentCodeThenTheNewAccountLogsIn() {
        RegistAcitivity regist = Robolectric.buildActivity(RegistAcitivity.class,
                new Intent(app, RegistAcitivity.class).putExtra("activityType", 1)).setup().get();
        type(regist, R.id.regist_et_phone, "13912345678");
        click(regist, R.id.regist_tv_send);
        // The countdown text shows the send succeeded and the count began at 59 seconds.
        until(regist, "(59s)重新获取验证码");
        type(regist, R.id.regist_et_password, "abc12345");
        String code = code("13912345678", "1");
        // Always types a code that differs from the stored one. If the code is "000000" it sends
        // "111111"; otherwise it sends "000000".
        type(regist, R.id.regist_et_vercode, code.equals("000000") ? "111111" : "000000");
        click(regist, R.id.regist_btn_regist);
        toast("验证码错误");
        type(regist, R.id.regist_et_vercode, code);
        click(regist, R.id.regist_btn_regist);
        finished(regist);

        finished(login("13912345678", "abc12345"));
        assertEquals("13912345678", PreferenceUtils.getPrefString(app, "USER_PHONE", ""));
    }

    @Test
    public void resetPasswordReplacesTheOldOne() {
        RegistAcitivity regist = Robolectric.buildActivity(RegistAcitivity.class,
                new Intent(app, RegistAcitivity.class).putExtra("activityType", 2)).setup().get();
        type(regist, R.id.regist_et_phone, "13800000001");
        click(regist, R.id.regist_tv_send);
        // Reset mode confirms the send with this toast, and no countdown is checked here.
        toast("发送成功，请注意查收您的短信");
        type(regist, R.id.regist_et_password, "newpass1");
        type(regist, R.id.regist_et_vercode, code("13800000001", "2"));
        click(regist, R.id.regist_btn_regist);
        finished(regist);

        // The old password must be refused after the reset, and only the new one logs in.
        login("13800000001", "123456");
        toast("密码错误");
        finished(login("13800000001", "newpass1"));
    }

    @Test
    public void modifyInfoSavesNameSexAddressAndAnUploadedPhoto() throws Exception {
        // Writes the preferences a login leaves, so HomeActivity treats user 1 as logged in
        // without going through LoginActivity.
        PreferenceUtils.setPrefString(app, "USER_ID", user.get("User_id").getAsString());
        PreferenceUtils.setPrefString(app, "USER_PHONE", user.get("User_phone").getAsString());
        PreferenceUtils.setPrefBoolean(app, "Preference_LOGIN_STATE", true);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        click(home, R.id.navigation_person);
        until(home, user.get("User_id_number").getAsString());
        assertTrue(Screens.texts(home).contains(user.get("User_phone").getAsString()));
        click(home, R.id.mine_tv_mine_match);
        assertTrue(shadowOf(home).getNextStartedActivity().getComponent().getClassName().endsWith("MineMatchActivity"));
        click(home, R.id.mine_tv_modify_info);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The edit screen gets the current name and address as extras from the mine tab, not from
        // its own request.
        assertEquals(user.get("User_name").getAsString(), intent.getStringExtra("mineName"));
        assertEquals(user.get("Address_message").getAsString(), intent.getStringExtra("mineAddress"));
        // Home is paused and stopped while the edit screen is in front; it is restarted at the end
        // to test the reload.
        controller.pause().stop();

        ModifyInfoActivity modify = Robolectric.buildActivity(ModifyInfoActivity.class, intent).setup().get();
        type(modify, R.id.modify_et_name, "李小龙");
        type(modify, R.id.modify_et_address, "广东省佛山市");
        click(modify, R.id.modify_tv_sex);
        AlertDialog sex = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Spinner) sex.findViewById(R.id.dialog_spinne_sex)).setSelection(1);
        sex.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        File picture = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40×40 PNG is written, so the picked file can be decoded as an image.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        byte[] original = Files.readAllBytes(picture.toPath());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(modify, R.id.profile_image);
        ShadowActivity.IntentForResult pick = shadowOf(modify).getNextStartedActivityForResult();
        shadowOf(modify).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Waits for the latest dialog opened by the photo step to close before the file is
        // compared.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Screens.idle(100);
        }
        // The picked file must stay byte for byte as it was, so the upload works on its own copy.
        assertArrayEquals(original, Files.readAllBytes(picture.toPath()));

        click(modify, R.id.modify_btn_save);
        toast("修改成功");
        assertEquals("李小龙", user.get("User_name").getAsString());
        assertEquals("2", user.get("User_sex").getAsString());
        assertEquals("广东省佛山市", user.get("Address_message").getAsString());
        // Name, sex, address and the uploaded photo URL are read from the server's stored user,
        // not from the screen.
        assertTrue(user.get("User_photo").getAsString().startsWith(server.url()));

        controller.restart().resume();
        // 回到我的页时资料重新载入，再点修改资料带上新名字
        String name = null;
        // The reload is asynchronous, so the test keeps tapping; each tap starts a new intent, and
        // the loop ends when it carries the new name.
        for (int i = 0; i < 100 && !"李小龙".equals(name); i++) {
            Screens.idle(100);
            click(home, R.id.mine_tv_modify_info);
            name = shadowOf(home).getNextStartedActivity().getStringExtra("mineName");
        }
        assertEquals("李小龙", name);
    }

    @Test
    public void modifyInfoWaitsForTheProfile() {
        // Every profile request is refused, so the mine tab never gets a profile.
        server.register("HHT_USER_MESSAGE", r -> {
            throw new ApiServer.Refused("请先登录");
        });
        PreferenceUtils.setPrefBoolean(app, "Preference_LOGIN_STATE", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.navigation_person);
        toast("请先登录");
        click(home, R.id.mine_tv_modify_info);
        // Without a loaded profile, tapping modify starts no screen.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void savingWithoutTheSexDialogKeepsTheSex() {
        PreferenceUtils.setPrefString(app, "USER_ID", user.get("User_id").getAsString());
        // Passes sex "2" only through the "minSex" extra. Saving without opening the sex dialog
        // must send that value back unchanged.
        Intent intent = new Intent(app, ModifyInfoActivity.class).putExtra("minSex", "2")
                .putExtra("mineName", "张小龙").putExtra("mineUrl", "");
        ModifyInfoActivity modify = Robolectric.buildActivity(ModifyInfoActivity.class, intent).setup().get();
        click(modify, R.id.modify_btn_save);
        toast("修改成功");
        assertEquals("2", user.get("User_sex").getAsString());
    }
}
