/*
 * Tests the competition screens end to end under Robolectric against a local ApiServer. Tests edit
 * its JSON state before opening screens, then read it back to check what was sent. Each test logs
 * in with a fixed phone number and MD5-hashed password and stores the user through App.manager. It
 * then builds activities directly or follows the intents they start through next. After each step,
 * Screens.idle with ANSWER gives the server's answers time to reach the main looper before the
 * assertions run.
 */
package com.renroria.honght;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.hy.basic.framework.App;
import com.hy.basic.framework.http.AbstractNetWorkCallback;
import com.hy.basic.framework.http.RequestApi;
import com.hy.basic.framework.http.respond.LoginRespond;
import com.hy.basic.framework.utils.Utils;
import com.renroria.Screens;
import com.renroria.honght.ui.activity.MainActivity;
import com.renroria.honght.ui.activity.StateActivity_1;
import com.renroria.honght.ui.activity.competition.CompetitionTerrainActivity;
import com.renroria.honght.ui.activity.home.ApplyRegisterActivity_1;
import com.renroria.honght.ui.activity.home.KungFuActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
import java.nio.file.Files;

import java.util.Arrays;
import java.util.List;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 赛事：列表、专题、赛场筛选、报名、参赛上传。 */
@RunWith(RobolectricTestRunner.class)
public class CompetitionTest {

    /** Looper time that lets a server answer arrive (Screens.idle pauses a fifth of it for real). */
    private static final int ANSWER = 2000;

    /**
     * A new server for each test; state is its editable JSON, whose hht object holds the matches
     * and entries arrays the tests change.
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        // The answer arrives asynchronously; the idle below lets onSuccess store the user before
        // the test body runs.
        RequestApi.passWordLogin("13800000001", Utils.getMD5String("123456"), new AbstractNetWorkCallback<LoginRespond>() {
            @Override
            public void onSuccess(LoginRespond respond) {
                App.manager.saveUserInfo(respond.getResults());
            }

            // A failed login is silently ignored, so a test then fails later on its own
            // assertions.
            @Override
            public void onError(String error) {
            }
        });
        Screens.idle(ANSWER);
    }

    @After
    public void stop() {
        // Stopped after every test so the next @Before starts its own server.
        server.stop();
    }

    /** The screen that the activity started last, started the way the app does. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns; if nothing was started it returns
        // null, and the next line throws NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // setup() runs create, start and resume, so the screen's first requests are already sent
        // when the idle begins.
        T next = (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        Screens.idle(ANSWER);
        return next;
    }

    private static Activity match(String matchId) {
        // Opens the match detail screen directly, with id 2 and the given matchId as extras.
        Activity kungFu = Robolectric.buildActivity(KungFuActivity.class, new Intent().putExtra("id", 2).putExtra("matchId", matchId)).setup().get();
        Screens.idle(ANSWER);
        return kungFu;
    }

    @Test
    public void matchListOpensTheThemeAndTheMatch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping this tab makes the list request its matches from the server.
        main.findViewById(R.id.main_activity_rank_linear_layout).performClick();
        Screens.idle(ANSWER);
        ListView list = main.findViewById(R.id.list_view);
        // Four rows are expected from the server's match data.
        assertEquals(4, list.getAdapter().getCount());
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity theme = next(main);
        // The collected texts serve as the failure message, showing what the screen held; the
        // later assertions do the same.
        assertTrue(Screens.texts(theme).toString(), Screens.texts(theme).contains("全国青少年武术套路锦标赛"));
        theme.findViewById(R.id.relative_personage).performClick();
        Activity kungFu = next(theme);
        List<String> texts = Screens.texts(kungFu);
        assertTrue(texts.toString(), texts.contains("赛事详情") && texts.contains("报名") && texts.contains("赛场"));
    }

    @Test
    public void terrainFiltersTheEntriesByAgeGroupAndProject() throws Exception {
        // Adds a fourth age group to the third match and changes the third entry's birth date, so
        // the filters below give different counts.
        JsonObject hht = server.state.getAsJsonObject("hht");
        JsonObject age = new JsonObject();
        age.addProperty("Age_id", "4");
        age.addProperty("Age_year", "2007-2009年");
        hht.getAsJsonArray("matches").get(2).getAsJsonObject().getAsJsonArray("Ages").add(age);
        hht.getAsJsonArray("entries").get(2).getAsJsonObject().addProperty("Birth_id", "2011-3-5");
        Activity kungFu = match("3");
        kungFu.findViewById(R.id.linear_three).performClick();
        CompetitionTerrainActivity terrain = next(kungFu);
        GridView grid = terrain.findViewById(R.id.grid_view);
        // Before any filter, the grid shows three entries.
        assertEquals(3, grid.getAdapter().getCount());
        assertTrue(Screens.texts(terrain).toString(), Screens.texts(terrain).contains("2"));
        terrain.findViewById(R.id.txt_screen).performClick();
        // A short idle lets the filter panel open before its project and age grids are tapped.
        Screens.idle(200);
        GridView projects = terrain.findViewById(R.id.grid_project);
        GridView ages = terrain.findViewById(R.id.grid_age);
        projects.getChildAt(0).performClick();
        ages.getChildAt(1).performClick();
        // Project 0 with age group 1 leaves one of the three entries.
        terrain.findViewById(R.id.txt_add_group).performClick();
        Screens.idle(ANSWER);
        assertEquals(1, grid.getAdapter().getCount());
        terrain.findViewById(R.id.txt_screen).performClick();
        Screens.idle(200);
        ages.getChildAt(1).performClick();
        ages.getChildAt(0).performClick();
        // After age 1 is tapped again and then age 0, two entries match.
        terrain.findViewById(R.id.txt_add_group).performClick();
        Screens.idle(ANSWER);
        assertEquals(2, grid.getAdapter().getCount());
        // Tapping txt_competition_two brings the grid back to all three entries.
        terrain.findViewById(R.id.txt_competition_two).performClick();
        Screens.idle(ANSWER);
        assertEquals(3, grid.getAdapter().getCount());
    }

    @Test
    public void terrainFilterWithoutItsOptionsSendsBlankOnes() {
        // Every HT_COURT_SCREEN request is now answered by throwing Refused, so the panel has no
        // options to offer.
        server.register("HT_COURT_SCREEN", r -> {
            throw new ApiServer.Refused("暂无筛选项");
        });
        CompetitionTerrainActivity terrain = Robolectric.buildActivity(CompetitionTerrainActivity.class,
                new Intent().putExtra("matchId", "3")).setup().get();
        Screens.idle(ANSWER);
        terrain.findViewById(R.id.txt_screen).performClick();
        // Confirming with nothing chosen must still reload, and all three entries must remain.
        terrain.findViewById(R.id.txt_add_group).performClick();
        Screens.idle(ANSWER);
        assertEquals(3, ((GridView) terrain.findViewById(R.id.grid_view)).getAdapter().getCount());
    }

    @Test
    public void recordedVideoIsUploadedAndJoinsTheMatch() throws Exception {
        JsonArray entries = server.state.getAsJsonObject("hht").getAsJsonArray("entries");
        // The copy is separate from entry 3; the test reads Project_video from this same object
        // later, after the server has updated it.
        JsonObject mine = entries.get(3).getAsJsonObject().deepCopy();
        mine.addProperty("User_match_id", "5");
        mine.addProperty("User_id", "1");
        mine.addProperty("User_name", "张小龙");
        // Starts empty, so the later check proves the upload filled it in.
        mine.addProperty("Project_video", "");
        // These address codes are checked at the end as the place text shown in the match list.
        mine.addProperty("Address_province", "510000");
        mine.addProperty("Address_city", "510100");
        mine.addProperty("Address_area", "510107");
        entries.add(mine);
        // Granting these permissions up front keeps the recording screen from asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity kungFu = match("3");
        kungFu.findViewById(R.id.linear_two).performClick();
        Activity join = next(kungFu);
        ListView projects = join.findViewById(R.id.list_content);
        // Exactly one project is offered for uploading a video.
        assertEquals(1, projects.getAdapter().getCount());
        projects.performItemClick(projects.getChildAt(0), 0, 0);
        Activity record = next(join);
        // Start and then pause recording; the pause opens the preview screen that next follows.
        record.findViewById(R.id.record_control).performClick();
        record.findViewById(R.id.record_pause).performClick();
        Activity preview = next(record);
        // Writes known bytes to the path the preview received, so the download below can be
        // compared byte for byte.
        Files.write(new File(preview.getIntent().getStringExtra("videoPath")).toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        preview.findViewById(R.id.update).performClick();
        // A longer wait covers the file upload and the request after it, before the screen
        // finishes.
        Screens.idle(3 * ANSWER);
        assertTrue(preview.isFinishing());
        assertEquals(1, projects.getAdapter().getCount());
        String url = mine.get("Project_video").getAsString();
        // The stored URL must point at a file served by this server.
        assertTrue(url, url.startsWith(server.url() + "files/ad"));
        // Fetches the file over HTTP from the running server and checks that it holds exactly the
        // bytes written.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertTrue(Arrays.equals(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}, in.readAllBytes()));
        }
        Activity after = match("3");
        RecyclerView list = after.findViewById(R.id.recycler_view);
        assertEquals(1 + 4, list.getAdapter().getItemCount());
        // Scrolls so the last row is laid out; texts skips views that are not shown.
        list.scrollToPosition(4);
        Screens.idle(100);
        assertTrue(Screens.texts(after).toString(), Screens.texts(after).contains("四川省成都市武侯区"));
    }

    @Test
    public void signUpFormIsConfirmedAndSent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity kungFu = match("1");
        // linear_wushu leads to the apply screen, whose txt_apply opens the form.
        kungFu.findViewById(R.id.linear_wushu).performClick();
        Activity apply = next(kungFu);
        apply.findViewById(R.id.txt_apply).performClick();
        Activity form = next(apply);
        form.findViewById(R.id.txt_add_project_group).performClick();
        LinearLayout added = form.findViewById(R.id.linear_add_view);
        // Removing the only added row must leave its container empty.
        added.getChildAt(0).findViewById(R.id.img_close).performClick();
        assertEquals(0, added.getChildCount());
        form.findViewById(R.id.txt_add_project_group).performClick();
        Screens.idle(200);
        // Runs the same checks on the form's own project spinners and on the added row's; both use
        // the same ids, and the decor view search finds the form's first.
        for (View row : new View[]{form.getWindow().getDecorView(), added.getChildAt(0)}) {
            ((Spinner) row.findViewById(R.id.spinner_parent)).setSelection(1);
            Screens.idle(ANSWER);
            assertEquals("少年组 自选南拳", ((Spinner) row.findViewById(R.id.spinner)).getSelectedItem() + " "
                    + ((Spinner) row.findViewById(R.id.spinner_child)).getSelectedItem());
            // Each dependent spinner ends up with exactly one choice.
            assertEquals(1 + 1, ((Spinner) row.findViewById(R.id.spinner)).getCount() + ((Spinner) row.findViewById(R.id.spinner_child)).getCount());
        }
        ((EditText) form.findViewById(R.id.name)).setText("张小龙");
        ((EditText) form.findViewById(R.id.club_name)).setText("天河武馆");
        ((EditText) form.findViewById(R.id.idcard_num)).setText("E12345678");
        ((Spinner) form.findViewById(R.id.cardType)).setSelection(1);
        form.findViewById(R.id.date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 2008, 0, 2 appears as 2008-1-2 on the confirm screen.
        date.updateDate(2008, 0, 2);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.address).performClick();
        Activity city = next(form);
        // Province, city and district are picked in turn on the same list, which reloads between
        // taps.
        for (String name : new String[]{"四川省", "成都市", "武侯区"}) {
            choose(city.findViewById(R.id.rv_city), name);
        }
        // Clears cached roots so the camera URI is built under this test's storage folder.
        Screens.newFileProviderRoots();
        form.findViewById(R.id.image_button).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ht_photo_camera).performClick();
        // Answers the camera request with success; the form then asks for a crop of a content URI.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        Intent crop = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals("content", crop.getData().getScheme());
        // Writes a short file at the crop's output path so the form has an image to upload.
        Files.write(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8});
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, new Intent());
        Screens.idle(ANSWER);
        form.findViewById(R.id.txt_next).performClick();
        Activity confirm = next(form);
        List<String> texts = Screens.texts(confirm);
        // Card type index 1 is shown as 护照, and the picked place is joined into one line.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("护照", "2008-1-2", "四川省成都市武侯区", "南拳", "自选南拳")));
        confirm.findViewById(R.id.confirm).performClick();
        Screens.idle(ANSWER);
        JsonArray entries = server.state.getAsJsonObject("hht").getAsJsonArray("entries");
        JsonObject entry = entries.get(entries.size() - 1).getAsJsonObject();
        // Checks the saved entry: match 1, the chosen project, Idcardtpye 2 from card type index
        // 1, and Address_area from the picked district.
        assertEquals("1 1211 2 510107", entry.get("Match_id").getAsString() + " " + entry.get("Project_id").getAsString() + " "
                + entry.get("Idcardtpye").getAsString() + " " + entry.get("Address_area").getAsString());
        // The ID image must have been uploaded and stored as a URL on this server.
        assertTrue(entry.get("Idcard_img").getAsString().startsWith(server.url()));
        assertTrue(confirm.findViewById(R.id.group).isShown());
        confirm.findViewById(R.id.button).performClick();
        // The button leads to StateActivity_1.
        assertEquals(StateActivity_1.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        confirm.findViewById(R.id.back1).performClick();
        // back1 must close both the form and the apply screen behind it.
        assertTrue(form.isFinishing() && apply.isFinishing());
    }

    /** Taps the city picker's row that reads the name, scrolling down to it. */
    private static void choose(RecyclerView list, String name) {
        // Moves one position at a time so rows far down get laid out, since only laid-out children
        // are searched.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Screens.idle(100);
            for (int row = 0; row < list.getChildCount(); row++) {
                // The cast assumes each row's root view is a TextView.
                if (name.equals(((TextView) list.getChildAt(row)).getText().toString())) {
                    list.getChildAt(row).performClick();
                    Screens.idle(200);
                    return;
                }
            }
        }
        // Reached only after every position has been scrolled to without finding the name.
        throw new AssertionError("no " + name);
    }

    @Test
    public void signUpNeedsAName() throws Exception {
        // 项目取不到时，添加项目组不加行
        server.register("HHT_MATCH_PROJECT", r -> {
            throw new ApiServer.Refused("暂无可选项目");
        });
        Activity form = Robolectric.buildActivity(ApplyRegisterActivity_1.class, new Intent().putExtra("match_id", "1")).setup().get();
        Screens.idle(ANSWER);
        form.findViewById(R.id.txt_add_project_group).performClick();
        assertEquals(0, ((LinearLayout) form.findViewById(R.id.linear_add_view)).getChildCount());
        form.findViewById(R.id.txt_next).performClick();
        // Validation stops at the empty name with a toast, and no next screen is started.
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
