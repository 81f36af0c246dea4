/*
 * Walks the match flow screen by screen: details and review videos, rules, the sign-up form,
 * confirmation, payment, the user's match list and changing a sign-up. Each test starts its own
 * ApiServer and writes the login preferences for seeded user 1, then opens one screen directly
 * with the extras the previous screen would pass, or opens the intent a click queued. await idles
 * the main looper in 100 ms steps for up to ten seconds of real time until a condition holds,
 * since answers and uploads arrive asynchronously. Results are checked three ways: launched
 * intents and their extras, toasts and screen texts, and the server's JSON state after a request.
 */
package com.renroria.honghuating;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renroria.Screens;
import com.renroria.honghuating.mvp.model.bean.MatchAgeBean;
import com.renroria.honghuating.mvp.model.bean.MatchProjectBean;
import com.renroria.honghuating.mvp.model.bean.MatchRegisterBean;
import com.renroria.honghuating.mvp.ui.activities.HomeActivity;
import com.renroria.honghuating.mvp.ui.activities.MatchDetailsActivity;
import com.renroria.honghuating.mvp.ui.activities.MatchPayAcitivity;
import com.renroria.honghuating.mvp.ui.activities.MatchPaySucessfulActivity;
import com.renroria.honghuating.mvp.ui.activities.MatchRegisterActivity;
import com.renroria.honghuating.mvp.ui.activities.MatchRegisterConfirActivity;
import com.renroria.honghuating.mvp.ui.activities.MatchRulesActivity;
import com.renroria.honghuating.mvp.ui.activities.MatchSignUpActivity;
import com.renroria.honghuating.mvp.ui.activities.MineMatchActivity;
import com.renroria.honghuating.mvp.ui.activities.ModifyMatchActivity;
import com.renroria.honghuating.mvp.ui.activities.VideoActivity;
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
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 7: match details, rules, the sign-up form, confirm, pay, my matches and modifying a sign-up. */
@RunWith(RobolectricTestRunner.class)
public class MatchSignUpTest {

    /**
     * Started in start() and stopped in stop(), so state changes stay within one test.
     */
    private ApiServer server;
    /**
     * The "hht" part of the server's state; entries and rewards added here are what later requests
     * return.
     */
    private JsonObject hht;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        hht = server.state.getAsJsonObject("hht");
        // 与 LoginApiImpl.saveUserInfo 相同的登录信息（种子用户 1）
        PreferenceUtils.setPrefString(app, "USER_TOKEN", "t");
        PreferenceUtils.setPrefString(app, "USER_ID", "1");
        PreferenceUtils.setPrefBoolean(app, "Preference_LOGIN_STATE", true);
        PreferenceUtils.setPrefString(app, "USER_PHONE", "13800000001");
    }

    @After
    public void stop() {
        // ButterKnife 的防连点在主线程上恢复点击，放行它，否则后面测试的点击都被吞掉
        Screens.idle(100);
        // Resets the payment outcome to unpaid, so paid(true) from
        // aPaidRewardOrderOpensTheSuccessScreen never reaches tests that expect a failure.
        PayTask.paid(false);
        server.stop();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static void await(String what, BooleanSupplier done) {
        boolean ok;
        // ok holds the last check, so the assert reports that result even when success and the
        // deadline coincide.
        for (long end = System.currentTimeMillis() + 10000; !(ok = done.getAsBoolean()) && System.currentTimeMillis() < end; ) {
            Screens.idle(100);
        }
        assertTrue(what, ok);
    }

    private static void until(Activity activity, String text) {
        // The message is built once, from the texts at call time, so a failure shows the screen as
        // it was when waiting began.
        await(text + " in " + Screens.texts(activity), () -> Screens.texts(activity).contains(text));
    }

    private static void row(RecyclerView list, int position) {
        // Waits until the list has laid out a holder for that position; before that the lookup
        // returns null.
        await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private Intent started() {
        // The one-element array keeps the intent the lambda popped; calling nextStarted again
        // would pop the next launch instead.
        Intent[] intent = new Intent[1];
        await("a screen started", () -> (intent[0] = nextStarted()) != null);
        return intent[0];
    }

    private static View button(Activity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Collects views whose text contains the string, case-insensitively, and takes the first;
        // with none found get(0) throws.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails early when the intent targets a different screen from the one about to be built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A sign-up of user 1 in match 1 (open, offline), unpaid. */
    private JsonObject entry() {
        // Deep copy of the first seeded entry, so the seed stays as is while the copy gets its own
        // ids.
        JsonObject e = hht.getAsJsonArray("entries").get(0).getAsJsonObject().deepCopy();
        e.addProperty("User_match_id", "9");
        e.addProperty("Match_id", "1");
        e.addProperty("Order_id", "HX9");
        // Status "1" is the unpaid state: it lists under 未支付 and stays unchanged after a failed
        // payment.
        e.addProperty("Order_status", "1");
        e.addProperty("Project_id", "1111");
        e.addProperty("Age_year", "1");
        // Appended to the server's entries and returned as the same object, so tests read
        // server-side changes straight from it.
        hht.getAsJsonArray("entries").add(e);
        return e;
    }

    @Test
    public void matchRowOpensTheDetailsAndAReviewVideoPlays() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.navigation_match).performClick();
        // The seeded first match's title showing means the list is loaded.
        until(home, "全国青少年武术套路锦标赛");
        row((RecyclerView) home.findViewById(R.id.recycler_match), 0);
        Intent intent = nextStarted();
        // The row passes the logged-in user id on with the match.
        assertEquals("1", intent.getStringExtra("userID"));

        MatchDetailsActivity details = open(MatchDetailsActivity.class, intent);
        until(details, "上届南拳决赛");
        assertTrue(Screens.texts(details).contains("往期回顾"));
        // Clicking the second trends row opens the video with id 2.
        row((RecyclerView) details.findViewById(R.id.match_recycer_view_trends), 1);
        Intent video = nextStarted();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("2", video.getStringExtra("videoID"));
    }

    @Test
    public void signUpTileShowsTheRulesThenOpensTheForm() {
        MatchDetailsActivity details = open(MatchDetailsActivity.class, new Intent(app, MatchDetailsActivity.class)
                .putExtra("matchID", "1").putExtra("userID", "1"));
        until(details, "往期回顾");
        GridView tiles = (GridView) details.findViewById(R.id.match_gridview);
        // Tile 0 is the sign-up tile; performItemClick fires the grid's item listener.
        tiles.performItemClick(tiles.getChildAt(0), 0, 0);

        MatchRulesActivity rules = open(MatchRulesActivity.class, nextStarted());
        // The rules HTML is loaded with loadDataWithBaseURL, and the WebView shadow keeps its last
        // data so the content can be checked.
        assertTrue(shadowOf((android.webkit.WebView) rules.findViewById(R.id.ruler_webview)).getLastLoadDataWithBaseURL().data.contains("广州体育馆"));
        rules.findViewById(R.id.button).performClick();
        Intent form = nextStarted();
        assertEquals(MatchRegisterActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("1", form.getStringExtra("matchId"));
        assertEquals("100", form.getStringExtra("matchPrice"));
        assertEquals("1", form.getStringExtra("matchType"));
        // The rules close as the form opens, so back from the form skips them.
        assertTrue(rules.isFinishing());
    }

    @Test
    public void aRefusedAreaListIsReported() {
        server.register("HHT_GET_AREA", r -> {
            throw new ApiServer.Refused("地区暂不可选");
        });
        open(MatchRegisterActivity.class, new Intent(app, MatchRegisterActivity.class)
                .putExtra("matchId", "1").putExtra("matchPrice", "100").putExtra("matchType", "1"));
        // showedToast checks every toast shown so far, not only the latest.
        await("the refusal shown", () -> ShadowToast.showedToast("地区暂不可选"));
    }

    @Test
    public void filledFormGoesToConfirmWithTheCascadeAreaAgeAndUploadedPhoto() throws Exception {
        MatchRegisterActivity form = open(MatchRegisterActivity.class, new Intent(app, MatchRegisterActivity.class)
                .putExtra("matchId", "1").putExtra("matchPrice", "100").putExtra("matchType", "1"));
        Spinner project = (Spinner) form.findViewById(R.id.match_project_name);
        Spinner kg = (Spinner) form.findViewById(R.id.match_project_kg);
        Spinner ages = (Spinner) form.findViewById(R.id.match_project_other);
        // 先等长拳的三级项目到齐：它们的回答晚于南拳的就会盖掉南拳的
        await("projects", () -> project.getCount() == 2 && ages.getCount() == 2 && kg.getCount() == 2);
        // Picking 南拳 reloads the level spinner with its single item 自选南拳, which must be selected
        // before an age is chosen.
        project.setSelection(1);
        await("南拳 kg", () -> kg.getCount() == 1 && "自选南拳".equals(kg.getSelectedItem()));
        // The second age group, whose id 2 is checked at the end.
        ages.setSelection(1);
        int[] fields = {R.id.match_register_et_name, R.id.match_register_et_crad_number, R.id.match_register_et_club,
                R.id.match_register_et_jl_name, R.id.match_register_et_jl_phone, R.id.match_register_et_jz_name,
                R.id.match_register_et_jz_phone};
        String[] values = {"陈小虎", "440101200801010099", "天河武馆", "黄教练", "13900000001", "陈家长", "13900000002"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        // Months in the date picker are zero-based, so (2008, 0, 1) becomes "2008-01-01" in the
        // bean.
        form.findViewById(R.id.match_register_tv_bir_data).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2008, 0, 1);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
        // Accepting the address dialog's default gives the area text asserted below and area id
        // 440106 in the bean.
        form.findViewById(R.id.match_register_et_address).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
        assertEquals("广东省广州市天河区", ((TextView) form.findViewById(R.id.match_register_et_address)).getText().toString());

        // Found by its label, as text from the string resource.
        View next = button(form, form.getString(R.string.hht_next));
        next.performClick();
        // With no photo chosen, next only toasts and opens nothing.
        assertEquals("选手照片上传失败，请重新选择", ShadowToast.getTextOfLatestToast());

        File photo = new File(app.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 64x64 PNG in the cache dir is the photo the picker returns below.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Both permissions granted first, so the photo click goes straight to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        form.findViewById(R.id.match_register_iv_photo).performClick();
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // RESULT_OK with the file's Uri hands the image to the form, which uploads it.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent[] confirm = new Intent[1];
        // Clicks next again each round until a click queues the confirm screen, since the upload
        // finishes asynchronously.
        await("confirm", () -> {
            next.performClick();
            return (confirm[0] = nextStarted()) != null;
        });

        MatchRegisterBean bean = confirm[0].getParcelableExtra("matchRegisterBean");
        assertEquals(MatchRegisterConfirActivity.class.getName(), confirm[0].getComponent().getClassName());
        // 1211 is the project id expected for the 南拳 choice, the same id confirm() uses for match
        // 1.
        assertEquals("1211", bean.getProjectMessages().get(0).getProject_id());
        assertEquals("440106", bean.getAddress_areaID());
        assertEquals("2008-01-01", bean.getUserBirDate());
        // The uploaded image url must start with the test server's base, read from the server.url
        // property.
        assertTrue(bean.getUserImage(), bean.getUserImage().startsWith(System.getProperty("server.url")));
        assertEquals("2", ((MatchAgeBean) confirm[0].getParcelableExtra("matchAgeBean")).getAge_id());
    }

    private MatchRegisterConfirActivity confirm(String matchId, String matchType, String projectId) {
        // Builds the bean the form would pass; matchId and projectId fill its single project
        // entry, so one helper serves both offline and online matches.
        MatchRegisterBean bean = new MatchRegisterBean("陈小虎", 1, "2008-01-01", "440101200801010099", 1, "天河武馆",
                "广东省", "广州市", "天河区", "440000", "440100", "440106", "http://127.0.0.1/card.png",
                new ArrayList<>(Collections.singletonList(new MatchProjectBean(matchId, "3", projectId, "项目"))),
                "黄教练", "13900000001", "陈家长", "13900000002", "少年组", "长拳");
        // matchType 1 leads to payment and 2 skips it, as the two tests below show.
        return open(MatchRegisterConfirActivity.class, new Intent(app, MatchRegisterConfirActivity.class)
                .putExtra("matchRegisterBean", bean).putExtra("matchPrice", "100").putExtra("matchType", matchType)
                .putExtra("matchId", matchId));
    }

    @Test
    public void confirmingAnOfflineSignUpMakesAnUnpaidOrderAndOpensPay() {
        MatchRegisterConfirActivity confirm = confirm("1", "1", "1211");
        assertTrue(Screens.texts(confirm).containsAll(Arrays.asList("陈小虎", "男", "身份证", "广东省广州市天河区", "￥100")));
        confirm.findViewById(R.id.match_register_con_btn_confirm).performClick();
        // Confirm sends the order before opening pay, so started() waits for the launch.
        Intent pay = started();
        JsonArray entries = hht.getAsJsonArray("entries");
        // The new sign-up is the last entry in the server's state.
        JsonObject entry = entries.get(entries.size() - 1).getAsJsonObject();
        assertEquals(MatchPayAcitivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(entry.get("Order_id").getAsString(), pay.getStringExtra("orderNumber"));
        assertEquals("100", pay.getStringExtra("orderPrice"));
        assertEquals("1", entry.get("Order_status").getAsString());
        assertEquals("黄教练", entry.get("Coach_name").getAsString());
        assertEquals("陈家长", entry.get("Parent_name").getAsString());
    }

    @Test
    public void confirmingAnOnlineSignUpSkipsPaymentAndReturnsToTheMatch() {
        MatchRegisterConfirActivity confirm = confirm("3", "2", "3112");
        // An online sign-up shows no price.
        assertFalse(Screens.texts(confirm).contains("￥100"));
        confirm.findViewById(R.id.match_register_con_btn_confirm).performClick();
        Intent details = started();
        assertEquals(MatchDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("matchID"));
        assertEquals("线上报名成功，请您及时参赛", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void anUnpaidAnswerToastsAndTheOrderStaysUnpaid() {
        JsonObject order = entry();
        // HX9 is the order id that entry() created.
        MatchPayAcitivity pay = open(MatchPayAcitivity.class, new Intent(app, MatchPayAcitivity.class)
                .putExtra("orderNumber", "HX9").putExtra("orderPrice", "100"));
        assertTrue(Screens.texts(pay).containsAll(Arrays.asList("HX9", "￥100")));
        pay.findViewById(R.id.pay_btn_pay).performClick();
        // PayTask stays unpaid, so the screen closes with a failure toast and opens no success
        // screen.
        await("pay screen closed", pay::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("支付失败:"));
        assertNull(nextStarted());
        assertEquals("1", order.get("Order_status").getAsString());
    }

    @Test
    public void aPaidRewardOrderOpensTheSuccessScreen() {
        // A copied reward with order RW9 left unpaid; the intent with payType 1 pays it.
        JsonObject reward = hht.getAsJsonArray("rewards").get(0).getAsJsonObject().deepCopy();
        reward.addProperty("Reward_order", "RW9");
        reward.addProperty("Order_status", "1");
        hht.getAsJsonArray("rewards").add(reward);
        PayTask.paid(true);
        MatchPayAcitivity pay = open(MatchPayAcitivity.class, new Intent(app, MatchPayAcitivity.class)
                .putExtra("payType", 1).putExtra("orderNumber", "RW9").putExtra("orderPrice", "10"));
        pay.findViewById(R.id.pay_btn_pay).performClick();
        // Payment succeeds, so the success screen opens and the pay screen finishes.
        MatchPaySucessfulActivity done = open(MatchPaySucessfulActivity.class, started());
        assertTrue(pay.isFinishing());
        done.findViewById(R.id.pay_success_btn_back).performClick();
        assertTrue(done.isFinishing());
    }

    @Test
    public void myMatchesShowPaidAndUnpaidSignUpsWithPayModifyAndDetails() {
        entry();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.navigation_person).performClick();
        // The person tab's view appears only after the click is handled, so wait until it exists.
        await("person tab", () -> home.findViewById(R.id.mine_tv_mine_match) != null);
        home.findViewById(R.id.mine_tv_mine_match).performClick();
        MineMatchActivity mine = open(MineMatchActivity.class, nextStarted());
        // "未支付" showing means the tab fragments have loaded.
        until(mine, "未支付");
        // Fragment 0 holds the paid list and fragment 1 the unpaid list.
        List<Fragment> tabs = mine.getSupportFragmentManager().getFragments();
        View paid = ((RecyclerView) tabs.get(0).getView().findViewById(R.id.mine_match_recyclerview)).getChildAt(0);
        assertEquals("已支付成功", ((TextView) paid.findViewById(R.id.mine_match_tv_pay_status)).getText().toString());
        // Paid rows hide the pay button.
        assertEquals(View.GONE, paid.findViewById(R.id.mine_match_tv_pay_money).getVisibility());

        View unpaid = ((RecyclerView) tabs.get(1).getView().findViewById(R.id.mine_match_recyclerview)).getChildAt(0);
        // Pay on the unpaid row opens payment with its order id; modify passes User_match_id 9 as
        // matchUserId.
        unpaid.findViewById(R.id.mine_match_tv_pay_money).performClick();
        assertEquals("HX9", nextStarted().getStringExtra("orderNumber"));
        unpaid.findViewById(R.id.mine_match_tv_pay_modify).performClick();
        Intent modify = nextStarted();
        assertEquals(ModifyMatchActivity.class.getName(), modify.getComponent().getClassName());
        assertEquals("9", modify.getStringExtra("matchUserId"));
        // Clicking the row itself opens the sign-up view.
        unpaid.performClick();
        MatchSignUpActivity signUp = open(MatchSignUpActivity.class, nextStarted());
        until(signUp, "13900000001");
        // 长拳, 自选长拳 and 2008-2010年 follow from project 1111 and age 1 set in entry().
        assertTrue(Screens.texts(signUp).containsAll(Arrays.asList("长拳", "少年组", "自选长拳", "2008-2010年", "广东省广州市天河区")));
    }

    @Test
    public void modifyLoadsTheSignUpAndSavesItWithCoachAndParentInPlace() {
        JsonObject entry = entry();
        // Changed project and age, so the form loads 南拳 and the second age group.
        entry.addProperty("Project_id", "1211");
        entry.addProperty("Age_year", "2");
        ModifyMatchActivity modify = open(ModifyMatchActivity.class, new Intent(app, ModifyMatchActivity.class)
                .putExtra("matchId", "1").putExtra("matchUserId", "9"));
        EditText name = (EditText) modify.findViewById(R.id.match_register_et_name);
        Spinner kg = (Spinner) modify.findViewById(R.id.match_project_kg);
        Spinner ages = (Spinner) modify.findViewById(R.id.match_project_other);
        // Loaded means the seeded name 张小龙 is filled and both spinners have items.
        await("loaded", () -> "张小龙".equals(name.getText().toString()) && kg.getCount() > 0 && ages.getCount() == 2);
        assertEquals(entry.get("Coach_phone").getAsString(),
                ((EditText) modify.findViewById(R.id.match_register_et_jl_phone)).getText().toString());
        // An extra idle lets remaining load callbacks finish before the name is edited.
        Screens.idle(200);
        name.setText("张大龙");
        modify.findViewById(R.id.match_info_modify_match).performClick();
        await("saved", modify::isFinishing);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        // Only the name changed; coach, parent, project and age must be saved as they were, read
        // back from the same entry object.
        assertEquals("张大龙", entry.get("User_name").getAsString());
        assertEquals("黄教练", entry.get("Coach_name").getAsString());
        assertEquals("13900000001", entry.get("Coach_phone").getAsString());
        assertEquals("家长", entry.get("Parent_name").getAsString());
        assertEquals("1211", entry.get("Project_id").getAsString());
        assertEquals("2", entry.get("Age_year").getAsString());
    }
}
