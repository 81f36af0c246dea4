/*
 * Starts a local ApiServer for each test, writes the preferences a login leaves, and drives
 * HomeActivity and the screens it opens. next takes the next intent started anywhere in the
 * application and checks which class it targets. open builds that class from the same intent, so a
 * test walks from screen to screen as a user would. Expected text comes from the seed collections
 * in hht, read through item and str, so assertions follow the seed rather than literals. Polling
 * helpers wait up to 100 steps of 100 ms.
 */
package com.renroria.honghuating;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.google.gson.JsonObject;
import com.renroria.Screens;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.InformationApiImpl;
import com.renroria.honghuating.mvp.ui.activities.ArticelListAcitivity;
import com.renroria.honghuating.mvp.ui.activities.CultureActivity;
import com.renroria.honghuating.mvp.ui.activities.HomeActivity;
import com.renroria.honghuating.mvp.ui.activities.InformationActivity;
import com.renroria.honghuating.mvp.ui.activities.LoginActivity;
import com.renroria.honghuating.mvp.ui.activities.MatchInfoActivity;
import com.renroria.honghuating.mvp.ui.activities.PersonInforDetailsAcitivy;
import com.renroria.honghuating.mvp.ui.activities.VideoActivity;
import com.renroria.honghuating.mvp.ui.activities.WebAcitivity;
import com.renroria.honghuating.mvp.ui.activities.WebArticeDetailslAcitivity;
import com.renroria.honghuating.mvp.ui.activities.WebCultureDetailsActivity;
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

import java.lang.reflect.Field;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's content: banner page, article lists, articles, culture, people, videos and the match column. */
@RunWith(RobolectricTestRunner.class)
public class HomeContentTest {

    private ApiServer server;
    private JsonObject hht;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        hht = server.state.getAsJsonObject("hht");
        JsonObject user = hht.getAsJsonArray("users").get(0).getAsJsonObject();
        // 登录后 LoginApiImpl 存下的内容
        PreferenceUtils.setPrefString(app, "USER_TOKEN", user.get("Token").getAsString());
        PreferenceUtils.setPrefString(app, "USER_ID", user.get("User_id").getAsString());
        PreferenceUtils.setPrefBoolean(app, "Preference_LOGIN_STATE", true);
        PreferenceUtils.setPrefString(app, "USER_PHONE", user.get("User_phone").getAsString());
    }

    @After
    public void stop() {
        server.stop();
    }

    private void until(Activity activity, String text) {
        for (int i = 0; i < 100 && !Screens.texts(activity).contains(text); i++) {
            Screens.idle(100);
        }
        assertTrue(text + " in " + Screens.texts(activity), Screens.texts(activity).contains(text));
    }

    private Intent next(Class<?> screen) {
        // Reads from the application's shadow, so intents started by any activity arrive here. If
        // nothing was started, the call on the null intent throws.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen that the intent names, with its extras, as the app's startActivity would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws Exception {
        // Loads the class that the intent's component names and builds it with that same intent,
        // so its extras reach the screen.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    private static void tapRow(RecyclerView list, int position) {
        // Scrolls first because findViewHolderForAdapterPosition only finds rows that are bound;
        // for a position off screen it would return null.
        list.scrollToPosition(position);
        Screens.idle(200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void tapCell(GridView grid, int position) {
        // Builds the cell's view from the adapter instead of looking up a laid-out child, then
        // fires the item click with the position as both position and id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    private HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first banner title appearing marks that the home data has loaded.
        until(home, item("banners", 0).get("Banner_title").getAsString());
        return home;
    }

    private JsonObject item(String list, int index) {
        return hht.getAsJsonArray(list).get(index).getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    @Test
    public void bannerTapLoadsItsUrl() throws Exception {
        // The banner's first child holds the pages, and the first page stands for banner 0.
        ViewGroup pages = (ViewGroup) ((ViewGroup) home().findViewById(R.id.mNewBanner)).getChildAt(0);
        pages.getChildAt(0).performClick();
        WebView web = open(next(WebAcitivity.class)).findViewById(R.id.webview);
        assertEquals(str(item("banners", 0), "Url_address"), shadowOf(web).getLastLoadedUrl());
    }

    /** The number of articles (Message_type "1"); the seed has more than one page of them, and they come first. */
    private int articles() {
        int count = 0;
        for (int i = 0; i < hht.getAsJsonArray("news").size(); i++) {
            count += "1".equals(str(item("news", i), "Message_type")) ? 1 : 0;
        }
        return count;
    }

    /** Lets time pass until a toast with the text was shown. */
    private static void toast(String text) {
        // Uses showedToast, which matches any toast shown so far, not only the latest one as in
        // AccountTest.
        for (int i = 0; i < 100 && !ShadowToast.showedToast(text); i++) {
            Screens.idle(100);
        }
        assertTrue(text, ShadowToast.showedToast(text));
    }

    /** The read and comment counts that the first row of the home tab's list shows. */
    private static String counts(HomeActivity home, int list) {
        // The counts come from the row at adapter position 0 of the list inside the given home
        // section.
        View row = ((RecyclerView) home.findViewById(list).findViewById(R.id.title_recycler_list)).findViewHolderForAdapterPosition(0).itemView;
        return ((TextView) row.findViewById(R.id.item_tv_new_read)).getText() + " " + ((TextView) row.findViewById(R.id.item_tv_new_comment)).getText();
    }

    private int comments(JsonObject news) {
        int count = 0;
        for (int i = 0; i < hht.getAsJsonArray("comments").size(); i++) {
            JsonObject comment = item("comments", i);
            // A comment counts when its Type is "2" and its Target_id equals the news item's
            // Message_id.
            count += "2".equals(str(comment, "Type")) && str(news, "Message_id").equals(str(comment, "Target_id")) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void newsRowsShowTheirReadsAndTheirComments() {
        // Sets reads to 35 and 36, values the seed does not give, so the rows must show server
        // data; the expected text has the form "35阅读 N评论".
        item("news", 0).addProperty("Reads", 35);
        item("news", 3).addProperty("Reads", 36);
        HomeActivity home = home();
        assertEquals("35阅读 " + comments(item("news", 0)) + "评论", counts(home, R.id.custom_recycler_recommend_news));
        assertEquals("36阅读 " + comments(item("news", 3)) + "评论", counts(home, R.id.custom_recycler_about_article));
    }

    @Test
    public void aDroppedConnectionClosesTheListsProgress() throws Exception {
        // The server is stopped before the screen opens, so the list request fails; the progress
        // dialog must still close.
        server.stop();
        open(new Intent(app, ArticelListAcitivity.class).putExtra("type", "1"));
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Screens.idle(100);
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aDroppedConnectionReachesThePeopleRequestsOnError() {
        server.stop();
        // A one-element array lets the anonymous callback count errors.
        final int[] errors = {0};
        RequestCallBack<Object> callBack = new RequestCallBack<Object>() {
            public void success(Object o) { }
            public void onError(String error) { errors[0]++; }
            public void onError(int code) { }
            public void beforeRequest() { }
        };
        // Both calls must fail into onError(String), so the count reaches exactly 2 and no more.
        new InformationApiImpl().loadPersonInforList((RequestCallBack) callBack, 1, 1, 100);
        new InformationApiImpl().loadPersonDetails((RequestCallBack) callBack, "1");
        for (int i = 0; i < 100 && errors[0] < 2; i++) {
            Screens.idle(100);
        }
        assertEquals(2, errors[0]);
    }

    @Test
    public void articleListPagesByTenAndATapAfterLoadMoreOpensTheTappedRow() throws Exception {
        home().findViewById(R.id.custom_recycler_recommend_news).findViewById(R.id.title_recycler_title_layout).performClick();
        Intent intent = next(ArticelListAcitivity.class);
        assertEquals("1", intent.getStringExtra("type"));
        ArticelListAcitivity list = open(intent);
        RecyclerView rows = list.findViewById(R.id.articel_list_recycler_view);
        until(list, str(item("news", 0), "Message_title"));
        // The first page holds ten rows.
        assertEquals(10, rows.getAdapter().getItemCount());

        // Scrolling far past the end triggers load more; the loop waits until every article is
        // listed.
        rows.scrollBy(0, 100000);
        for (int i = 0; i < 50 && rows.getAdapter().getItemCount() != articles(); i++) {
            Screens.idle(100);
        }
        assertEquals(articles(), rows.getAdapter().getItemCount());
        tapRow(rows, 0);
        assertEquals(str(item("news", 0), "Message_id"), next(WebArticeDetailslAcitivity.class).getStringExtra("articleId"));
        // The last row must open its own article after load more. Articles come first in the seed,
        // so row articles() − 1 matches news item articles() − 1.
        tapRow(rows, articles() - 1);
        assertEquals(str(item("news", articles() - 1), "Message_id"), next(WebArticeDetailslAcitivity.class).getStringExtra("articleId"));

        // Once logged out, a row tap must lead to LoginActivity instead of the article.
        PreferenceUtils.setPrefBoolean(app, "Preference_LOGIN_STATE", false);
        tapRow(rows, 1);
        next(LoginActivity.class);
    }

    @Test
    public void anEmptyPageEndsTheListAndAPullReloadsPageOne() throws Exception {
        ArticelListAcitivity list = open(new Intent(app, ArticelListAcitivity.class).putExtra("type", "1"));
        RecyclerView rows = list.findViewById(R.id.articel_list_recycler_view);
        until(list, str(item("news", 0), "Message_title"));
        // Loads pages 2 and 3. The load past the last article brings nothing more, so the count
        // stays at articles().
        for (int page = 2; page <= 3; page++) {
            rows.scrollBy(0, 100000);
            Screens.idle(1500);
        }
        assertEquals(articles(), rows.getAdapter().getItemCount());

        SwipeRefreshLayout swipe = list.findViewById(R.id.articel_list_swipe_layout);
        // mListener is private, so it is read by reflection and called as a pull would call it.
        // setRefreshing(true) comes first so the loop can wait for it to clear.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        for (int i = 0; i < 50 && swipe.isRefreshing(); i++) {
            Screens.idle(100);
        }
        // A refresh replaces the list with page one, which again holds ten rows.
        assertEquals(10, rows.getAdapter().getItemCount());
    }

    @Test
    public void articleShowsBodyVideoAndCommentsAndTakesANewComment() throws Exception {
        // The video list's first row must be news item 13; its id and type "2" are checked on the
        // started intent.
        JsonObject video = item("news", 13);
        HomeActivity home = home();
        tapRow((RecyclerView) home.findViewById(R.id.custom_recycler_about_video).findViewById(R.id.title_recycler_list), 0);
        Intent intent = next(WebArticeDetailslAcitivity.class);
        assertEquals(str(video, "Message_id"), intent.getStringExtra("articleId"));
        assertEquals("2", intent.getStringExtra("type"));
        WebArticeDetailslAcitivity article = open(intent);
        until(article, str(item("comments", 2), "Comment_desc"));
        assertTrue(Screens.texts(article).contains(str(video, "Message_title")));
        assertTrue(((IjkVideoView) article.findViewById(R.id.player)).isPlaying());
        // The article body goes to the WebView through loadDataWithBaseURL and must contain the
        // title.
        assertTrue(shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data
                .contains(str(video, "Message_title")));

        EditText box = article.findViewById(R.id.articel_et_commant_contant);
        box.setText("拳打得真好");
        article.findViewById(R.id.articel_tv_submit_commant).performClick();
        toast("评论成功");
        // A successful comment empties the input box, and the new comment then appears in the
        // list.
        assertEquals("", box.getText().toString());
        until(article, "拳打得真好");
    }

    @Test
    public void cultureHasATabPerCompanyAndItsRowsOpenDetailsAndRelatedRows() throws Exception {
        HomeActivity home = home();
        ((ViewGroup) home.findViewById(R.id.customViewGroup)).getChildAt(0).performClick();
        CultureActivity culture = open(next(CultureActivity.class));
        JsonObject message = item("culture", 1);
        until(culture, str(message, "News_title"));
        for (int i = 0; i < 3; i++) {
            // The first three tabs carry the first three company names, in seed order.
            assertEquals(str(item("companies", i), "Company_name"),
                    ((TabLayout) culture.findViewById(R.id.culture_tab)).getTabAt(i).getText().toString());
        }
        RecyclerView rows = culture.findViewById(R.id.culture_recycler_view);
        tapRow(rows, 2); // 企业一行，之后是它的两条资讯，第二条带视频
        Intent intent = next(WebCultureDetailsActivity.class);
        assertEquals(str(message, "News_id"), intent.getStringExtra("articleId"));

        WebCultureDetailsActivity details = open(intent);
        // The details screen lists related rows, which include culture item 0; tapping the first
        // related row reopens details for that item.
        until(details, str(item("culture", 0), "News_title"));
        assertTrue(((IjkVideoView) details.findViewById(R.id.culture_player)).isPlaying());
        assertTrue(shadowOf((WebView) details.findViewById(R.id.culture_webView)).getLastLoadDataWithBaseURL().data
                .contains(str(message, "News_title")));
        tapRow((RecyclerView) details.findViewById(R.id.culture_recyclerView), 0);
        assertEquals(str(item("culture", 0), "News_id"), next(WebCultureDetailsActivity.class).getStringExtra("articleId"));
    }

    @Test
    public void informationListsPeopleAndAPersonsVideoOpensThePlayer() throws Exception {
        HomeActivity home = home();
        ((ViewGroup) home.findViewById(R.id.customViewGroup)).getChildAt(1).performClick();
        InformationActivity information = open(next(InformationActivity.class));
        until(information, str(item("culture", 0), "News_title"));
        ((TabLayout) information.findViewById(R.id.culture_tab)).getTabAt(1).select();
        JsonObject person = item("people", 0);
        until(information, str(person, "Person_name"));
        tapCell((GridView) information.findViewById(R.id.infor_gridview), 0);

        PersonInforDetailsAcitivy details = open(next(PersonInforDetailsAcitivy.class));
        until(details, str(person, "Person_desc"));
        JsonObject video = person.getAsJsonArray("Video_message").get(0).getAsJsonObject();
        until(details, str(video, "Video_title"));
        // The details show the first video's title and the second image's name from the person's
        // seed entry.
        until(details, str(person.getAsJsonArray("Img_message").get(1).getAsJsonObject(), "I_name"));
        tapRow((RecyclerView) details.findViewById(R.id.person_recyclerView_video), 0);
        Intent intent = next(VideoActivity.class);
        assertEquals(str(video, "Video_route"), intent.getStringExtra("videoUrl"));

        // 只带地址打开：播放该地址，提交评论什么也不做
        VideoActivity player = open(intent);
        assertTrue(((IjkVideoView) player.findViewById(R.id.player)).isPlaying());
        assertTrue(Screens.texts(player).contains(str(video, "Video_title")));
        // Records the number of stored comments so the submit can be shown to add none.
        int comments = hht.getAsJsonArray("comments").size();
        ((EditText) player.findViewById(R.id.video_et_commant_contant)).setText("好");
        player.findViewById(R.id.video_tv_submit_commant).performClick();
        Screens.idle(500);
        assertEquals(comments, hht.getAsJsonArray("comments").size());
    }

    @Test
    public void videoByIdPlaysListsCommentsAndTakesANewOneButNotAnEmptyOne() throws Exception {
        JsonObject video = item("matches", 0).getAsJsonArray("Match_video").get(0).getAsJsonObject();
        VideoActivity player = open(new Intent(app, VideoActivity.class).putExtra("videoUrl", str(video, "Match_video"))
                .putExtra("videoTitle", str(video, "Video_title")).putExtra("videoID", str(video, "Video_id")));
        until(player, str(item("comments", 4), "Comment_desc"));
        assertTrue(((IjkVideoView) player.findViewById(R.id.player)).isPlaying());

        EditText box = player.findViewById(R.id.video_et_commant_contant);
        player.findViewById(R.id.video_tv_submit_commant).performClick();
        // An empty box is refused at once with a toast, before any request.
        assertEquals("请输入您的评论内容后再次提交", ShadowToast.getTextOfLatestToast());
        Screens.idle(100);
        box.setText("再来一场");
        player.findViewById(R.id.video_tv_submit_commant).performClick();
        toast("评论成功");
        assertEquals("", box.getText().toString());
        until(player, "再来一场");
    }

    @Test
    public void matchColumnShowsTrendsAndItsTileSwitchesHomeToTheMatchTabOnce() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        BottomNavigationView navigation = home.findViewById(R.id.navigation);
        JsonObject column = item("columns", 2);
        // Runs twice from the same home. In round 0 a grid tap closes the info screen and home
        // must switch to the match tab. In round 1 the back key closes it and home must stay on
        // the home tab.
        for (int round = 0; round < 2; round++) {
            until(home, str(item("banners", 0), "Banner_title"));
            ((ViewGroup) home.findViewById(R.id.customViewGroup)).getChildAt(2).performClick();
            ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
            // The column is opened for a result with request code 1 and with the column's id as an
            // extra.
            assertEquals(1, started.requestCode);
            assertEquals(str(column, "Column_id"), started.intent.getStringExtra("columnId"));
            controller.pause().stop();
            MatchInfoActivity info = open(started.intent);
            until(info, str(column.getAsJsonArray("Trends").get(0).getAsJsonObject(), "Trend_name"));
            if (round == 0) {
                tapCell((GridView) info.findViewById(R.id.match_gridview), 0);
                assertTrue(info.isFinishing());
            } else {
                info.finish(); // 返回键
            }
            // Both rounds deliver the same cancelled result with no data, so the different tabs
            // that follow come from the grid tap itself.
            shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
            controller.restart().resume();
            Screens.idle(200);
            assertEquals(round == 0 ? R.id.navigation_match : R.id.navigation_home, navigation.getSelectedItemId());
            // Returns to the home tab so the next round starts where the first did.
            navigation.setSelectedItemId(R.id.navigation_home);
        }
    }
}
