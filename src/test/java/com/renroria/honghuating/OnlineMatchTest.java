/*
 * Robolectric tests that drive the online-match screens against an in-process ApiServer and read
 * or change its JSON state (hht) directly. Before each test a fresh server is started and user 1
 * is stored as logged in, so every screen acts as that user; the server is stopped after each
 * test. The helpers open activities through Robolectric's lifecycle and poll the looper in 100 ms
 * steps, up to 100 rounds, until a text, a toast or a started screen appears, because most screens
 * fill in only after an HTTP answer. Each test checks both what the screen shows and what the
 * server state holds afterwards: likes, assists, comments, reward orders and the uploaded video.
 */
package com.renroria.honghuating;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renroria.Screens;
import com.renroria.honghuating.mvp.ui.activities.CustomRecordActivity;
import com.renroria.honghuating.mvp.ui.activities.LocalVideoPreviewActivity;
import com.renroria.honghuating.mvp.ui.activities.MatchDetailsActivity;
import com.renroria.honghuating.mvp.ui.activities.MatchPayAcitivity;
import com.renroria.honghuating.mvp.ui.activities.OnLineMatchRegisterActivity;
import com.renroria.honghuating.mvp.ui.activities.OnlineAssistRankingActivity;
import com.renroria.honghuating.mvp.ui.activities.OnlineMatchAreaActivity;
import com.renroria.honghuating.mvp.ui.activities.OnlineMatchDetailsActivity;
import com.renroria.honghuating.mvp.ui.activities.RewardPeopleActivity;
import com.renroria.honghuating.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import server.ApiServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The online match (match 3 of the seed): area, entry details, ranking, recording and upload, as user 1. */
@RunWith(RobolectricTestRunner.class)
public class OnlineMatchTest {

    /**
     * A new server for every test, so rows added to its state by one test never reach another.
     */
    private ApiServer server;
    /**
     * The server's live "hht" object: tests add rows to its arrays before opening a screen and
     * read them afterwards to see what the app sent.
     */
    private JsonObject hht;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        hht = server.state.getAsJsonObject("hht");
        // 如 LoginApiImpl 登录后保存的用户
        PreferenceUtils.setPrefString(app, "USER_TOKEN", "");
        // User 1 is the id the later checks expect, for example the "1" appended to Likes and the
        // User_id of a new assist.
        PreferenceUtils.setPrefString(app, "USER_ID", "1");
        PreferenceUtils.setPrefBoolean(app, "Preference_LOGIN_STATE", true);
        PreferenceUtils.setPrefString(app, "USER_PHONE", "13800000001");
    }

    @After
    public void stop() {
        server.stop();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Sets the component on the given intent, so an intent caught by nextStarted can be
        // replayed as is; setup() takes the activity through create, start and resume before
        // returning it.
        return Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get();
    }

    /** The next screen started, once one is (some start after a server answer). */
    private Intent nextStarted(Class<?> type) {
        // Peek leaves the intent queued so the get below takes it; after 100 rounds of 100 ms the
        // loop gives up and the checks below fail.
        for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Screens.idle(100);
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Compares exact class names, so the screen must be that class and not a subclass.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Lets time pass until the screen shows the text. */
    private static void until(Activity activity, String text) {
        // Screens.texts is read again each round, so text that arrives with a later server answer
        // is found.
        for (int i = 0; i < 100 && !Screens.texts(activity).contains(text); i++) {
            Screens.idle(100);
        }
        assertTrue(text + " in " + Screens.texts(activity), Screens.texts(activity).contains(text));
    }

    private static void toast(String text) {
        // Only the latest toast counts, so callers reset ShadowToast before an action that repeats
        // an earlier message, as the double like does.
        for (int i = 0; i < 100 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Screens.idle(100);
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** A tap; ButterKnife's click binding takes the next one only after the looper ran. */
    private static void click(View view) {
        view.performClick();
        Screens.idle(100);
    }

    private static void clickRow(RecyclerView list, int position) {
        // A view holder exists only once the list has laid that row out, so callers first wait for
        // the list's content; a row that is not bound gives null here.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private JsonObject entry(String id) {
        // The loop has no end bound: an id that is not in entries runs past the array's end and
        // throws, rather than returning null.
        for (int i = 0; ; i++) {
            JsonObject entry = hht.getAsJsonArray("entries").get(i).getAsJsonObject();
            if (id.equals(entry.get("User_match_id").getAsString())) {
                return entry;
            }
        }
    }

    private OnlineMatchDetailsActivity details(String userMatchId) {
        // Waiting for the entry's User_name, taken from the server state, shows that the details
        // answer has arrived and been bound.
        OnlineMatchDetailsActivity details = open(OnlineMatchDetailsActivity.class,
                new Intent().putExtra("userMatchID", userMatchId).putExtra("matchID", "3"));
        until(details, entry(userMatchId).get("User_name").getAsString());
        return details;
    }

    @Test
    public void areaTabListsTheEntriesAndARowOpensItsDetails() {
        MatchDetailsActivity match = open(MatchDetailsActivity.class, new Intent().putExtra("matchID", "3").putExtra("userID", "1"));
        // Waiting for this label means the grid has its tiles before the third one, position 2, is
        // tapped.
        until(match, "参赛视频");
        GridView tiles = (GridView) match.findViewById(R.id.match_gridview);
        tiles.performItemClick(tiles.getChildAt(2), 2, 2);
        // Robolectric only records the start, so the caught intent is opened by hand to bring up
        // the area screen.
        OnlineMatchAreaActivity area = open(OnlineMatchAreaActivity.class, nextStarted(OnlineMatchAreaActivity.class));
        until(area, "李小梅");
        assertTrue(Screens.texts(area).contains("王大力"));

        // Row 0 is entry 2, so the details intent carries userMatchID 2 together with matchID 3.
        clickRow((RecyclerView) area.findViewById(R.id.online_video_recyclerview), 0);
        Intent open = nextStarted(OnlineMatchDetailsActivity.class);
        assertEquals("2", open.getStringExtra("userMatchID"));
        assertEquals("3", open.getStringExtra("matchID"));
    }

    @Test
    public void detailsShowTheEntryAndALikeCountsOnce() {
        OnlineMatchDetailsActivity details = details("3");
        assertTrue(Screens.texts(details).contains("福州武术队"));
        // Both likes get the success toast, and the reset before each makes the second wait for a
        // new toast, not the first one still showing.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            click(details.findViewById(R.id.online_match_iv_thumbs));
            toast("点赞成功，感谢您为选手增加人气");
        }
        // Likes holds user ids: the seeded "2" plus user 1 added only once, although the button
        // was tapped twice.
        assertEquals("[\"2\",\"1\"]", entry("3").getAsJsonArray("Likes").toString());
    }

    @Test
    public void anAssistNeedsAKindAndThenCounts() {
        OnlineMatchDetailsActivity details = details("3");
        TextView assist = (TextView) details.findViewById(R.id.assist_tv_assist);
        // With no kind chosen the tap only shows a prompt, which is read at once because no server
        // answer is involved.
        click(assist);
        assertEquals("您还没有选择助力项,请您选择后点击", ShadowToast.getTextOfLatestToast());

        // Row 1 of the assist kinds, which the server stores as Assist_id "2".
        clickRow((RecyclerView) details.findViewById(R.id.assist_recycler_view), 1);
        click(assist);
        toast("助力成功，感谢您对选手的支持");
        // The button turns to 已助力 and is disabled, so the same user cannot assist this entry a
        // second time from this screen.
        assertEquals("已助力", assist.getText().toString());
        assertFalse(assist.isEnabled());
        // Index 2 is the first assist after the two seeded for entry 3, i.e. the one just sent.
        JsonObject given = entry("3").getAsJsonArray("Assists").get(2).getAsJsonObject();
        assertEquals("1", given.get("User_id").getAsString());
        assertEquals("2", given.get("Assist_id").getAsString());
    }

    @Test
    public void aCommentIsSentAsType1AndShows() {
        OnlineMatchDetailsActivity details = details("3");
        ((EditText) details.findViewById(R.id.video_et_commant_contant)).setText("好功夫");
        click(details.findViewById(R.id.video_tv_submit_commant));
        toast("评论成功");
        until(details, "好功夫");
        JsonArray comments = hht.getAsJsonArray("comments");
        // The last comment in the server state is the one just sent; the online details screen
        // sends it with Type "1".
        JsonObject comment = comments.get(comments.size() - 1).getAsJsonObject();
        assertEquals("1", comment.get("Type").getAsString());
    }

    @Test
    public void aRewardMakesAnOrderThatThePayScreenLeavesUnpaid() {
        OnlineMatchDetailsActivity details = details("3");
        click(details.findViewById(R.id.online_match_iv_reward));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The 200 ms let the dialog's list of amounts be laid out before row 1 is tapped; that row
        // fills in the amount 5.
        Screens.idle(200);
        clickRow((RecyclerView) dialog.findViewById(R.id.layout_reward_recyclerView), 1);
        assertEquals("5", ((EditText) dialog.findViewById(R.id.layout_reward_et_money)).getText().toString());
        click(dialog.findViewById(R.id.layout_reward_btn_submit));
        Intent pay = nextStarted(MatchPayAcitivity.class);
        // The pay screen gets payType 1 and price "5", plus the orderNumber of the reward order
        // the server created.
        assertEquals(1, pay.getIntExtra("payType", 0));
        assertEquals("5", pay.getStringExtra("orderPrice"));

        MatchPayAcitivity payScreen = open(MatchPayAcitivity.class, pay);
        // Payment goes through the PayTask stub, which answers cancelled unless paid(true) was
        // called, so the screen finishes with the toast to pay later in my matches.
        click(payScreen.findViewById(R.id.pay_btn_pay));
        for (int i = 0; i < 100 && !payScreen.isFinishing(); i++) {
            Screens.idle(100);
        }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("请在我的赛事中继续支付订单"));
        JsonArray rewards = hht.getAsJsonArray("rewards");
        JsonObject order = rewards.get(rewards.size() - 1).getAsJsonObject();
        assertEquals(pay.getStringExtra("orderNumber"), order.get("Reward_order").getAsString());
        // The order found by its number is left with Order_status "1", as the test's name puts it,
        // unpaid.
        assertEquals("1", order.get("Order_status").getAsString());
    }

    @Test
    public void rewardPeoplePageByTenWithRefreshAndLoadMore() throws Exception {
        // Twelve copies of the third seeded reward, with order numbers RW10 to RW21, plus the
        // seeded one make 13 listed rewards: a first page of 10 and a second of 3.
        for (int i = 0; i < 12; i++) {
            JsonObject paid = hht.getAsJsonArray("rewards").get(2).getAsJsonObject().deepCopy();
            paid.addProperty("Reward_order", "RW" + (10 + i));
            hht.getAsJsonArray("rewards").add(paid);
        }
        OnlineMatchDetailsActivity details = details("3");
        click(details.findViewById(R.id.online_details_iv_start_reward_details));
        RewardPeopleActivity people = open(RewardPeopleActivity.class, nextStarted(RewardPeopleActivity.class));
        RecyclerView list = (RecyclerView) people.findViewById(R.id.reward_people_list_recycler_view);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 10; i++) {
            Screens.idle(100);
        }
        assertEquals(10, list.getAdapter().getItemCount());

        // Scrolling far past the last row makes the list ask for the second page.
        list.scrollBy(0, 5000);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != 13; i++) {
            Screens.idle(100);
        }
        assertEquals(13, list.getAdapter().getItemCount());

        SwipeRefreshLayout swipe = (SwipeRefreshLayout) people.findViewById(R.id.reward_people_list_swipe_layout);
        // SwipeRefreshLayout keeps its listener private, so it is fetched by reflection and called
        // as a pull would; setRefreshing(true) first lets the loop wait until the screen turns it
        // off.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        for (int i = 0; i < 100 && swipe.isRefreshing(); i++) {
            Screens.idle(100);
        }
        // A refresh loads page one again and replaces the list, so the count goes from 13 back to
        // 10.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void rankingHasATabPerAssistWithTheTopThreeApart() {
        OnlineAssistRankingActivity ranking = open(OnlineAssistRankingActivity.class,
                new Intent().putExtra("columID", "3").putExtra("matchID", "3"));
        // Waiting for 2人气 means the ranking has loaded; the first three sit in the header views,
        // with 李小梅 first, and her avatar opens entry 2.
        until(ranking, "2人气");
        assertTrue(Screens.texts(ranking).contains("人气助力"));
        assertEquals("李小梅", ((TextView) ranking.findViewById(R.id.match_ranking_tv_project_fir)).getText().toString());
        click(ranking.findViewById(R.id.match_ranking_civ_fir));
        assertEquals("2", nextStarted(OnlineMatchDetailsActivity.class).getStringExtra("userMatchID"));

        // 只有两个作品时都排在下面的列表里
        entry("4").addProperty("Project_video", "");
        // After entry 4's video is emptied the screen is built anew from the changed state, and
        // the first-place header is left blank.
        OnlineAssistRankingActivity two = open(OnlineAssistRankingActivity.class,
                new Intent().putExtra("columID", "3").putExtra("matchID", "3"));
        until(two, "李小梅");
        assertEquals("", ((TextView) two.findViewById(R.id.match_ranking_tv_project_fir)).getText().toString());
    }

    @Test
    public void aProjectIsRecordedUploadedTwiceToQiniuAndThenShowsInTheArea() throws Exception {
        // A copy of entry 2 turned into user 1's own entry 9 with no video, so the register screen
        // lists it for upload and entry("9") shows the result.
        JsonObject mine = entry("2").deepCopy();
        mine.addProperty("User_match_id", "9");
        mine.addProperty("User_id", "1");
        mine.addProperty("User_name", "张小龙");
        mine.addProperty("Project_video", "");
        hht.getAsJsonArray("entries").add(mine);
        // Recording needs camera, audio and storage, and granting them up front keeps the record
        // screen from asking.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        OnLineMatchRegisterActivity register = open(OnLineMatchRegisterActivity.class, new Intent().putExtra("matchID", "3"));
        until(register, "张小龙");
        RecyclerView projects = (RecyclerView) register.findViewById(R.id.online_match_recycler_view);
        // button3 on the first project row starts the record screen and finishes the register
        // screen.
        projects.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button3).performClick();
        assertTrue(register.isFinishing());

        CustomRecordActivity record = open(CustomRecordActivity.class, nextStarted(CustomRecordActivity.class));
        click(record.findViewById(R.id.record_control));
        // Starting and then pausing ends the recording and opens the preview, whose intent carries
        // the video path and projectID "3111".
        click(record.findViewById(R.id.record_pause));
        Intent preview = nextStarted(LocalVideoPreviewActivity.class);
        assertEquals("3111", preview.getStringExtra("projectID"));
        // 相机录下的文件（Robolectric 的录像机不写文件）：先是一段短的，再录一段超过 1 MiB 的（分片上传）
        File file = new File(preview.getStringExtra("videoPath"));
        Files.write(file.toPath(), "mp4 data".getBytes("UTF-8"));
        String first = upload(preview);
        // 1536 × 1024 bytes is 1.5 MiB, over the 1 MiB the comment above names, so the second
        // upload is sent in pieces.
        byte[] video = new byte[1536 * 1024];
        // A fixed seed gives the same bytes every run, and random bytes make a wrongly joined
        // upload fail the byte compare below.
        new java.util.Random(8).nextBytes(video);
        Files.write(file.toPath(), video);
        String second = upload(preview);
        // Each upload gives the entry a new URL under the server's files/hht_match_, and the bytes
        // served there must equal those written.
        assertNotEquals(first, second);
        assertTrue(second, second.startsWith(server.url() + "files/hht_match_"));
        try (InputStream in = new URL(second).openStream()) {
            assertArrayEquals(video, in.readAllBytes());
        }

        // A new area screen reads the entries again and now lists 张小龙's entry.
        OnlineMatchAreaActivity area = open(OnlineMatchAreaActivity.class, new Intent().putExtra("columID", "3").putExtra("matchID", "3"));
        until(area, "张小龙");
    }

    /** Uploads from the preview screen and answers the video URL that the entry then has. */
    private String upload(Intent preview) {
        // Reset so the success toast waited for below belongs to this upload, not to the previous
        // one.
        ShadowToast.reset();
        LocalVideoPreviewActivity screen = open(LocalVideoPreviewActivity.class, preview);
        click(screen.findViewById(R.id.video_preview_update));
        toast("参赛视频上传成功，请您在赛场里面关注您的赛事详情");
        assertTrue(screen.isFinishing());
        // Read after the success toast, when the server state already holds the new video URL.
        return entry("9").get("Project_video").getAsString();
    }
}
