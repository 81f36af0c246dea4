/*
 * Checks MainActivity's bottom tabs against an ApiServer started fresh for each test. Signed out,
 * tabs other than home start LoginActivity and home stays shown; signed in, each tab shows its own
 * fragment. An AnyEventType posted on the default EventBus switches to the competition tab, and
 * back opens a yes/no dialog. shown() reads which fragment currently fills frame_root_layout, and
 * text() finds a view by its exact label.
 */
package com.renroria.honght;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renroria.Screens;
import com.renroria.honght.entity.AnyEventType;
import com.renroria.honght.ui.activity.MainActivity;
import com.renroria.honght.ui.activity.login.LoginActivity;
import com.renroria.honght.ui.fragment.CompetitionFragment;
import com.renroria.honght.ui.fragment.HomeFragment;
import com.renroria.honght.ui.fragment.UserFragment;
import com.renroria.honght.ui.fragment.community.CommunityFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles 500 ms after setup so the first fragment is in place before any tab is tapped.
        Screens.idle(500);
        return main;
    }

    private static void signIn() {
        // Writes USER_ID before main() is built, so the tab clicks see a user.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("USER_ID", "u1").commit();
    }

    private static Fragment shown(MainActivity main) {
        // Idles first so pending fragment transactions commit before the fragments are read.
        Screens.idle(100);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // The first non-hidden fragment in frame_root_layout wins; null is returned when none
            // matches, so an instanceof check on it fails.
            if (fragment.getId() == R.id.frame_root_layout && !fragment.isHidden()) return fragment;
        }
        return null;
    }

    @Test
    public void tabsOneToThreeOpenLoginWithoutAUser() {
        MainActivity main = main();
        for (int tab : new int[]{R.id.main_activity_classification_linear_layout, R.id.main_activity_rank_linear_layout,
                R.id.main_activity_mine_linear_layout}) {
            main.findViewById(tab).performClick();
            // Each getNextStartedActivity call takes that tab's own intent from the queue, and
            // home must still be shown after each tap.
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertTrue(shown(main) instanceof HomeFragment);
        }
    }

    @Test
    public void signedInTheTabsOpenTheirFragments() {
        signIn();
        MainActivity main = main();
        main.findViewById(R.id.main_activity_classification_linear_layout).performClick();
        assertTrue(shown(main) instanceof CommunityFragment);
        main.findViewById(R.id.main_activity_rank_linear_layout).performClick();
        assertTrue(shown(main) instanceof CompetitionFragment);
        main.findViewById(R.id.main_activity_mine_linear_layout).performClick();
        assertTrue(shown(main) instanceof UserFragment);
        main.findViewById(R.id.main_activity_home_linear_layout).performClick();
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void anEventSwitchesToTheCompetitionTab() {
        signIn();
        MainActivity main = main();
        // The event is posted while main is resumed, and the competition fragment must then be the
        // one shown.
        EventBus.getDefault().post(new AnyEventType());
        assertTrue(shown(main) instanceof CompetitionFragment);
    }

    @Test
    public void backAsksAndLeavesOnYes() {
        MainActivity main = main();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's message must be present in its view tree.
        assertTrue(text(dialog.getWindow().getDecorView(), "确定要退出吗？") != null);
        text(dialog.getWindow().getDecorView(), "否").performClick();
        // Answering no leaves the activity running; a second back press opens a new dialog, whose
        // yes must finish it.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
        assertTrue(main.isFinishing());
    }

    private static View text(View view, String text) {
        // Depth-first search for the first shown TextView whose text equals the given string;
        // isShown() skips hidden views, and null means no match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
