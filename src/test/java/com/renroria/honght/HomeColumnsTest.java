/*
 * Drives MainActivity's home tab under Robolectric against an ApiServer started fresh for each
 * test. Each test taps a banner page, the article row, a column cell, a match entry or a video and
 * checks which screen starts and what it shows. A tap leaves its intent in the shadow
 * application's queue, and next() or write() consume it and build the new screen from that same
 * intent, so the extras the tapping screen set reach it. Server replies arrive over later looper
 * turns, so checks poll through until() and shows() instead of asserting at once. A user is
 * simulated by writing USER_ID into the default shared preferences before the tap that reads it.
 */
package com.renroria.honght;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import android.widget.Adapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.renroria.Screens;
import com.renroria.honght.adapter.home.SchoolOfNamesDetailsActivity;
import com.renroria.honght.ui.activity.CommentActivity;
import com.renroria.honght.ui.activity.TheArticleDetailsActivity;
import com.renroria.honght.ui.activity.VideoDisplayActivity;
import com.renroria.honght.ui.activity.home.ArrangeActivity;
import com.renroria.honght.ui.activity.home.CultureActivity;
import com.renroria.honght.ui.activity.home.KungFuActivity;
import com.renroria.honght.ui.activity.home.SchoolOfNamesActivity;
import com.renroria.honght.ui.activity.home.StudyActivity;
import com.renroria.honght.ui.fragment.CompetitionFragment;
import com.renroria.honght.ui.activity.MainActivity;
import com.renroria.honght.ui.activity.WebActivity;
import com.renroria.honght.ui.activity.home.InformationActivity;
import com.renroria.honght.ui.activity.home.SeekActivity;
import com.renroria.honght.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's jobs: banner, articles, columns, matches, videos and their comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeColumnsTest {

    /**
     * Started in start() and stopped in stop(), so every test talks to its own server for its
     * whole run.
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Must run before the tap that checks for a user; writing it afterwards leaves the already
     * started screen unchanged, as the banner test shows by getting LoginActivity first.
     */
    private static void login() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("USER_ID", "1").commit();
    }

    /** Lets time pass (and the server answer) until the condition holds. */
    private static void until(BooleanSupplier condition) {
        // Polls for at most 500 rounds of Screens.idle(100), stopping as soon as the condition
        // holds; the last assert fails the test if it never did.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Screens.idle(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Waits until the screen shows all these texts. */
    private static void shows(Activity screen, String... texts) {
        for (int i = 0; i < 500 && !Screens.texts(screen).containsAll(Arrays.asList(texts)); i++) {
            Screens.idle(100);
        }
        // The failure message is the screen's full text list, so a failed wait shows what the
        // screen did display.
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(Arrays.asList(texts)));
    }

    /** MainActivity on its home tab, once the home list has arrived. */
    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until relation_item is in the view tree, because the tests tap that row and the
        // grid beside it right after this returns.
        until(() -> main.findViewById(R.id.relation_item) != null);
        return main;
    }

    /** The screen that the last tap started, built from the intent it was given. */
    private static <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each tap's intent is taken
        // once; calling this without a new tap returns null and fails at getComponent().
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Writes the text in the CommentActivity that the screen started last and hands its result back. */
    private static void write(Activity screen, String text) {
        // The CommentActivity is built from the intent the screen started it with, so the request
        // passed to receiveResult matches the one the screen is waiting on; its result code and
        // data are then delivered to the screen's onActivityResult.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, request).setup().get();
        ((EditText) comment.findViewById(R.id.edit)).setText(text);
        comment.findViewById(R.id.conmit).performClick();
        shadowOf(screen).receiveResult(request, shadowOf(comment).getResultCode(), shadowOf(comment).getResultIntent());
        // Waits until the written text appears on the screen that asked for it, which is how a
        // comment and a reply are both checked.
        shows(screen, text);
    }

    /** The home tab's column cell at this position, tapped, and the KungFuActivity it opened. */
    private static KungFuActivity column(MainActivity main, int position) {
        // Signs in first so the tapped cell starts KungFuActivity; performItemClick passes the
        // position as the item id as well.
        login();
        GridView grid = main.findViewById(R.id.grid_view);
        grid.performItemClick(grid.getChildAt(position), position, position);
        return next(KungFuActivity.class);
    }

    private static int rows(Activity screen, int list) {
        ListView view = screen.findViewById(list);
        // Returns 0 while no adapter is set yet, so until(() -> rows(...) == n) keeps polling
        // instead of throwing.
        return view.getAdapter() == null ? 0 : view.getAdapter().getCount();
    }

    @Test
    public void bannerOpensItsPageLoggedInAndLoginLoggedOut() {
        // The banner's first child holds the pages; page 0 is tapped signed out and must start
        // LoginActivity, then page 1 is tapped signed in.
        ViewGroup pages = (ViewGroup) ((ViewGroup) home().findViewById(R.id.banner_home_top)).getChildAt(0);
        pages.getChildAt(0).performClick();
        next(LoginActivity.class);
        login();
        pages.getChildAt(1).performClick();
        // Only create() runs at first, so the URL loaded during onCreate can be read before
        // start() loads the next URL.
        ActivityController<WebActivity> page = Robolectric.buildActivity(WebActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).create();
        WebView web = page.get().findViewById(R.id.main_activity_webview);
        assertEquals("http://www.example.com/online", shadowOf(web).getLastLoadedUrl());
        // After start() the last loaded URL becomes the javascript call, and an interface named
        // Android must be registered on the WebView.
        page.start();
        assertEquals("javascript:getWinData()", shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("Android"));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
    }

    @Test
    public void informationAndSearchShowTheirScreens() {
        MainActivity main = home();
        main.findViewById(R.id.img_information).performClick();
        // Each icon's screen is built from its intent and must show its own title text.
        shows(next(InformationActivity.class), "资讯");
        main.findViewById(R.id.img_search).performClick();
        shows(next(SeekActivity.class), "搜索");
    }

    @Test
    public void messageRowShowsTheArticleWithItsCommentsAndTakesACommentAndAReply() {
        // Signed in before the tap, so the row opens the article instead of the login screen.
        login();
        home().findViewById(R.id.relation_item).performClick();
        TheArticleDetailsActivity article = next(TheArticleDetailsActivity.class);
        // Title, body and an existing comment must all be shown before commenting starts.
        shows(article, "太极拳的起源", "太极拳博大精深", "写得很好，受益匪浅");
        article.findViewById(R.id.comment).performClick();
        write(article, "好文章");
        ((ListView) article.findViewById(R.id.list_comment)).getChildAt(0).findViewById(R.id.img_pinglun).performClick();
        write(article, "同感");
    }

    @Test
    public void columnShowsItsTrendsAndItsMatchButtonSwitchesToTheCompetitionTab() {
        MainActivity main = home();
        // Column cell 2 must list the four section buttons and the two match headings.
        KungFuActivity column = column(main, 2);
        shows(column, "赛事", "名家", "文化", "学习", "赛事动态", "赛事指南");
        column.findViewById(R.id.linear_wushu).performClick();
        // The match button finishes the column screen, and main must then switch to a visible
        // CompetitionFragment; this is polled because the switch can land after later looper
        // turns.
        assertTrue(column.isFinishing());
        until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CompetitionFragment && f.isVisible()));
    }

    @Test
    public void mastersLeadToAPersonAndStudyingWithThemAddsMyCourse() {
        KungFuActivity column = column(home(), 0);
        shows(column, "名家");
        column.findViewById(R.id.linear_two).performClick();
        SchoolOfNamesActivity masters = next(SchoolOfNamesActivity.class);
        shows(masters, "黄飞鸿", "叶问");
        ListView list = masters.findViewById(R.id.list_school);
        list.performItemClick(list.getChildAt(0), 0, 0);
        SchoolOfNamesDetailsActivity person = next(SchoolOfNamesDetailsActivity.class);
        shows(person, "黄飞鸿", "洪拳入门");
        person.findViewById(R.id.txt_next).performClick();
        // The study screen starts only some time after the tap, so this waits with peek, which
        // leaves the intent in the queue for next() to take.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        StudyActivity study = next(StudyActivity.class);
        // Studying adds a learner and a course: the count text and exactly one row in each of
        // list_my and list_groom.
        shows(study, "2 人学习");
        assertEquals(1, rows(study, R.id.list_my));
        assertEquals(1, rows(study, R.id.list_groom));
    }

    @Test
    public void cultureAndStudyButtonsShowTheColumnsListsEachRowItsItem() {
        KungFuActivity column = column(home(), 0);
        shows(column, "文化");
        column.findViewById(R.id.linear_three).performClick();
        CultureActivity culture = next(CultureActivity.class);
        // The culture list must reach 5 rows before two of its titles are checked.
        until(() -> rows(culture, R.id.list_culture) == 5);
        shows(culture, "精武会百年纪念活动", "精武会招收新学员");
        // The column screen was not finished by opening culture, so its study button can still be
        // tapped.
        column.findViewById(R.id.linear_four).performClick();
        StudyActivity study = next(StudyActivity.class);
        until(() -> rows(study, R.id.list_groom) == 2);
    }

    @Test
    public void matchShowsItsEntriesWhoseImageOpensTheirVideoAndItsRanking() {
        login();
        // Built directly with an int "id" and a String "matchId", so no column tap is needed to
        // reach the match view.
        KungFuActivity match = Robolectric.buildActivity(KungFuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KungFuActivity.class).putExtra("id", 2).putExtra("matchId", "3")).setup().get();
        shows(match, "赛事详情", "报名", "参赛", "赛场", "排行榜", "李小梅", "王大力", "陈小虎");
        match.findViewById(R.id.linear_four).performClick();
        ArrangeActivity ranking = next(ArrangeActivity.class);
        // The ranking list must reach 3 rows, and its first two names must show.
        until(() -> rows(ranking, R.id.list_arrange) == 3);
        shows(ranking, "李小梅", "王大力");
        ((RecyclerView) match.findViewById(R.id.recycler_view)).getChildAt(1).findViewById(R.id.img).performClick();
        // The image in the second recycler row must start VideoDisplayActivity with the String id
        // "2".
        assertEquals("2", next(VideoDisplayActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void videoShowsItsCommentsTakesACommentAndAReplyAndARecycledRowDropsTheReply() {
        login();
        // Here "id" is passed as a String, unlike the int id given to KungFuActivity.
        VideoDisplayActivity video = Robolectric.buildActivity(VideoDisplayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDisplayActivity.class).putExtra("id", "2")).setup().get();
        shows(video, "MP4");
        video.findViewById(R.id.comment).performClick();
        write(video, "第一条");
        ListView list = video.findViewById(R.id.list_comment);
        list.getChildAt(0).findViewById(R.id.img_pinglun).performClick();
        write(video, "回复第一条");
        video.findViewById(R.id.comment).performClick();
        // After a comment, a reply to it and a second comment, the replied comment is expected at
        // position 1 and the newer one at 0.
        write(video, "第二条");
        Adapter adapter = ((ListView) video.findViewById(R.id.list_comment)).getAdapter();
        // A fresh row for position 1 must show its reply group.
        View first = adapter.getView(1, null, list);
        assertEquals(View.VISIBLE, first.findViewById(R.id.reply_group).getVisibility());
        // Reusing that row as convertView for position 0, which has no reply, must hide the reply
        // group, so a recycled row cannot keep a reply shown.
        assertEquals(View.GONE, adapter.getView(0, first, list).findViewById(R.id.reply_group).getVisibility());
    }
}
