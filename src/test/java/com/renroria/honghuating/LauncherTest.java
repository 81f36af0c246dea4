/*
 * Drives the splash and home screens under Robolectric against an ApiServer started fresh for each
 * test, whose JSON state the tests both seed and read back to know what the screens should show.
 * Helpers idle the main looper in 100 ms steps, either until a text appears or until wall-clock
 * time has passed, because the splash countdown and the server answers arrive asynchronously.
 * Launched screens are seen only through the application shadow's queue of started intents. Each
 * test asserts the one screen that opened, then often waits longer and asserts that no second
 * launch follows.
 */
package com.renroria.honghuating;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renroria.Screens;
import com.renroria.honghuating.mvp.ui.activities.HomeActivity;
import com.renroria.honghuating.mvp.ui.activities.LoginActivity;
import com.renroria.honghuating.mvp.ui.activities.SplashActivity;
import com.renroria.honghuating.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The honghuating launcher: splash, home and its three tabs, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Started in start() and stopped in stop(), so changes a test makes to its state never reach
     * the next test.
     */
    private ApiServer server;
    /**
     * The "hht" part of the server's state; tests change it before or during a run and compare
     * screen texts against its values.
     */
    private JsonObject hht;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        // Port 0 lets the server take any free port.
        server = ApiServer.start(0);
        hht = server.state.getAsJsonObject("hht");
    }

    @After
    public void stop() {
        server.stop();
    }

    private Intent nextStarted() {
        // Pops the oldest queued launch, or null when none is left; each call consumes one, so
        // later asserts see only later launches.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Lets time pass until the screen shows the text. */
    private void until(Activity activity, String text) {
        // At most 100 rounds of 100 ms, about ten seconds, before giving up.
        for (int i = 0; i < 100 && !Screens.texts(activity).contains(text); i++) {
            Screens.idle(100);
        }
        // The message lists every text on screen, so a failure shows what was there instead.
        assertTrue(text + " in " + Screens.texts(activity), Screens.texts(activity).contains(text));
    }

    /** Lets the main looper run for this much real time (the splash counts on the clock). */
    private static void realTime(long millis) {
        // Bounded by wall-clock time, not by a round count; each round hands the looper 100 ms, so
        // 1500 ms is about fifteen rounds.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Screens.idle(100);
        }
    }

    /** The last alert dialog shown (progress dialogs come and go beside them). */
    private static AlertDialog alert() {
        // Scans from the newest dialog back; the loop has no lower bound, so with no AlertDialog
        // shown it ends in IndexOutOfBoundsException and the test fails.
        List<android.app.Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; ; i--) {
            if (dialogs.get(i) instanceof AlertDialog) {
                return (AlertDialog) dialogs.get(i);
            }
        }
    }

    private String first(String list, String key) {
        // Reads one string field of the first element of a named array, e.g. first("banners",
        // "Banner_title") gives the title the news tab shows once loaded.
        return hht.getAsJsonArray(list).get(0).getAsJsonObject().get(key).getAsString();
    }

    @Test
    public void splashCountsDownThenOpensHomeOnceWithTheServerVersion() {
        // The version answer becomes 7, which must come back as the serviceCode extra of the home
        // intent.
        hht.getAsJsonObject("version").addProperty("version", "7");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                Screens.launcher(SplashActivity.class.getName())).setup().get();
        // The skip label reading 2s proves the countdown is running before the test waits for its
        // end.
        until(splash, "跳过2s");
        Intent home = null;
        // Polls for up to three seconds of real time until the countdown's launch is queued.
        for (long end = System.currentTimeMillis() + 3000; home == null && System.currentTimeMillis() < end; ) {
            Screens.idle(100);
            home = nextStarted();
        }
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(7, home.getIntExtra("serviceCode", 0));
        assertEquals(hht.getAsJsonObject("version").get("content").getAsString(), home.getStringExtra("updateContent"));
        // Another 1.5 s with no further intent proves home opened once, not again from a later
        // tick or callback.
        realTime(1500);
        assertNull(nextStarted());
    }

    @Test
    public void aRefusedVersionStillCountsDownAndALeftSplashOpensNothing() {
        // Every version request is refused with this message, so the splash gets no version.
        server.register("HHT_SYSTEM_UPDATE", r -> {
            throw new ApiServer.Refused("维护中");
        });
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        until(splash, "跳过2s");
        Intent home = null;
        for (long end = System.currentTimeMillis() + 3000; home == null && System.currentTimeMillis() < end; ) {
            Screens.idle(100);
            home = nextStarted();
        }
        // Despite the refusal the countdown still opens home, with the same serviceCode 1 that
        // skipOpensHomeAtOnceAndOnlyOnce expects.
        assertEquals(1, home.getIntExtra("serviceCode", 0));

        // 倒计时中按返回离开：之后不再打开首页
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        until(left.get(), "跳过2s");
        // Finishing and then running pause, stop and destroy is how the screen is left; three
        // seconds outlasts the countdown, so a launch still pending would have been queued.
        left.get().finish();
        left.pause().stop().destroy();
        realTime(3000);
        assertNull(nextStarted());
    }

    @Test
    public void skipOpensHomeAtOnceAndOnlyOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Skip opens home synchronously, so the intent is read without idling.
        splash.findViewById(R.id.splash_tv_skip).performClick();
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(1, home.getIntExtra("serviceCode", 0));
        // Four seconds outlasts the whole countdown; a timer left running after skip would queue a
        // second home.
        realTime(4000);
        assertNull(nextStarted());
    }

    @Test
    public void homeOffersTheUpdateAsksLoginForThePersonTabAndLeavesOnTheSecondBack() {
        // serviceCode 2 with update content and url makes home show an update alert on create.
        Intent intent = new Intent(app, HomeActivity.class).putExtra("serviceCode", 2)
                .putExtra("updateContent", "新版本").putExtra("updateUrl", "http://127.0.0.1/app.apk");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // alert() passes over progress dialogs and returns the update alert.
        AlertDialog update = alert();
        assertTrue(update.isShowing());
        assertEquals("新版本", ((TextView) update.findViewById(android.R.id.message)).getText().toString());
        update.dismiss();

        // With no login state in preferences, the person tab opens LoginActivity instead.
        home.findViewById(R.id.navigation_person).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown is called directly, so the two presses come right after each other; the first
        // only toasts, the second finishes the screen.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void newsTabShowsTheServersHomePage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first banner title showing means the home page answer has been rendered.
        until(home, first("banners", "Banner_title"));
        List<String> texts = Screens.texts(home);
        // Column names must follow "文化" in order; if that label were missing indexOf gives -1 and
        // the offsets read the wrong texts.
        for (int i = 0; i < hht.getAsJsonArray("columns").size(); i++) {
            assertEquals(hht.getAsJsonArray("columns").get(i).getAsJsonObject().get("Column_name").getAsString(),
                    texts.get(texts.indexOf("文化") + i));
        }
        // The first and fourth articles and the first video of the seeded news must all be shown.
        for (JsonObject news : new JsonObject[]{article(0), article(3), video()}) {
            assertTrue(texts.contains(news.get("Message_title").getAsString()));
        }
    }

    private JsonObject article(int index) {
        // Counts news of type "1" and returns the index-th, e.g. index 3 is the fourth article;
        // with too few, get(i) throws IndexOutOfBoundsException.
        int found = 0;
        for (int i = 0; ; i++) {
            JsonObject news = hht.getAsJsonArray("news").get(i).getAsJsonObject();
            // found++ runs only for type "1" entries, since && skips it otherwise.
            if ("1".equals(news.get("Message_type").getAsString()) && found++ == index) {
                return news;
            }
        }
    }

    private JsonObject video() {
        // Returns the first news whose Message_type is "2".
        for (int i = 0; ; i++) {
            JsonObject news = hht.getAsJsonArray("news").get(i).getAsJsonObject();
            if ("2".equals(news.get("Message_type").getAsString())) {
                return news;
            }
        }
    }

    @Test
    public void matchTabListsTheMatchesAndAPullReloadsThem() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.navigation_match).performClick();
        until(home, first("matches", "Match_title"));

        // Renaming the first match after the first load means the new title can only appear
        // through a fresh request.
        hht.getAsJsonArray("matches").get(0).getAsJsonObject().addProperty("Match_title", "改了名的比赛");
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) home.findViewById(R.id.match_swipe_layout);
        pull(swipe);
        until(home, "改了名的比赛");
        // The refresh spinner must be cleared once the reload has landed.
        assertFalse(swipe.isRefreshing());
    }

    /** What a pull down does: the spinner shows and the layout's refresh listener runs. */
    private static void pull(SwipeRefreshLayout swipe) throws Exception {
        // The listener lives in the private field mListener and SwipeRefreshLayout offers no
        // getter, so it is read by reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // setRefreshing(true) only shows the spinner and does not call the listener, so onRefresh
        // is invoked by hand.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void personTabShowsTheProfileAndLogoutReturnsToTheHomeTab() {
        JsonObject user = hht.getAsJsonArray("users").get(0).getAsJsonObject();
        // Writing the id and login flag the app reads logs user 0 in without the login screen.
        PreferenceUtils.setPrefString(app, "USER_ID", user.get("User_id").getAsString());
        PreferenceUtils.setPrefBoolean(app, "Preference_LOGIN_STATE", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.navigation_person).performClick();
        until(home, user.get("User_id_number").getAsString());
        assertTrue(Screens.texts(home).contains(user.get("Fans_num").getAsString()));

        home.findViewById(R.id.mine_btn_exit).performClick();
        // Confirms logout in the alert; the idle lets its work run before the login flag is
        // checked.
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
        // The default true means this passes only if the flag was really written as false.
        assertFalse(PreferenceUtils.getPrefBoolean(app, "Preference_LOGIN_STATE", true));
        assertEquals(R.id.navigation_home, ((BottomNavigationView) home.findViewById(R.id.navigation)).getSelectedItemId());
        until(home, first("banners", "Banner_title"));
    }
}
