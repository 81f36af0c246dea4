package com.renroria.honght.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.renroria.Screens;
import com.renroria.honght.R;
import com.renroria.honght.ui.activity.user.ModificationUserDataActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModificationUserDataTest {

    private ApiServer server;
    private ModificationUserDataActivity activity;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        UserFragmentTest.signIn("1");
        activity = Robolectric.buildActivity(ModificationUserDataActivity.class).setup().get();
        Screens.idle(2000);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject user() {
        return server.state.getAsJsonObject("hht").getAsJsonArray("users").get(0).getAsJsonObject();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** 点开一行的对话框，可填一个值，点 是。 */
    private void edit(int row, String text) {
        activity.findViewById(row).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (text != null) find(dialog, EditText.class).setText(text);
        else find(dialog, Spinner.class).setSelection(2);
        UserFragmentTest.text(dialog, "是").performClick();
        Screens.idle(2000);
    }

    @Test
    public void nicknameSexAndPhoneDialogsSaveWithTheirChecks() {
        assertTrue(Screens.texts(activity).containsAll(java.util.List.of("张小龙", "男", "13800000001")));
        edit(R.id.nickName_group, "");
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        edit(R.id.nickName_group, "龙哥");
        assertEquals("龙哥", user().get("User_name").getAsString());
        edit(R.id.sex_group, null);
        assertEquals("2", user().get("User_sex").getAsString());
        assertTrue(Screens.texts(activity).containsAll(java.util.List.of("龙哥", "女")));
        edit(R.id.phone_group, "123");
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast());
    }
}
