/*
 * Checks the mine tab of MainActivity end to end. It shows user 1's profile and counts, then logs
 * out through a confirm dialog, which clears the user id and hides the exit button. After that,
 * signing in user 2 and reopening the tab must show that user. It also holds signIn and text,
 * which other test classes call.
 */
package com.renroria.honght.user;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renroria.Screens;
import com.renroria.honght.R;
import com.renroria.honght.ui.activity.MainActivity;
import com.hy.basic.framework.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    public static void signIn(String userId) {
        // Marks a user as signed in by writing USER_ID straight into the default shared
        // preferences. commit writes at once, so the next screen built reads the new id.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("USER_ID", userId).commit();
    }

    /**
     * Depth-first search for the first visible TextView whose text equals the given text exactly.
     * Buttons are TextViews, so dialog buttons such as "是" are found too. Returns null if nothing
     * matches.
     */
    static View text(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void showsTheProfileQuitsAndShowsTheNextUser() throws Exception {
        ApiServer server = ApiServer.start(0);
        try {
            signIn("1");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.main_activity_mine_linear_layout).performClick();
            Screens.idle(1000);
            List<String> texts = Screens.texts(main);
            // The profile fields and three counts that the seed holds for user 1; the list itself
            // is printed if the check fails.
            assertTrue(texts.toString(), texts.containsAll(List.of("张小龙", "ID: 440101200801010011", "3", "5", "12")));

            main.findViewById(R.id.txt_exit).performClick();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(text(dialog, "确定要退出登陆吗？") != null);
            text(dialog, "是").performClick();
            Screens.idle(200);
            // After the confirmed logout, the stored user id is the empty string rather than the
            // old id.
            assertEquals("", App.manager.getUserId());
            assertFalse(main.findViewById(R.id.txt_exit).isShown());

            signIn("2");
            // Reopening the tab must reload the profile for the new USER_ID and not show the old
            // one.
            main.findViewById(R.id.main_activity_mine_linear_layout).performClick();
            Screens.idle(1000);
            assertTrue(Screens.texts(main).contains("李小梅"));
        } finally {
            server.stop();
        }
    }
}
