/*
 * Tests the profile-edit screen against a local ApiServer with user "1" signed in through
 * UserFragmentTest.signIn. Setup builds the activity and waits for its profile request. Tests then
 * tap rows and fill the dialog that each row opens through edit, and read the server's stored user
 * through user() to see what was saved. The avatar tests stand in for the gallery, camera and crop
 * apps by answering each started intent with a result. One test reaches the private popup field by
 * reflection.
 */
package com.renroria.honght.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.renroria.Screens;
import com.renroria.honght.R;
import com.renroria.honght.login.LoginTest;
import com.renroria.honght.ui.activity.user.ModificationUserDataActivity;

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

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ModificationUserDataTest {

    private ApiServer server;
    private ModificationUserDataActivity activity;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        UserFragmentTest.signIn("1");
        activity = Robolectric.buildActivity(ModificationUserDataActivity.class).setup().get();
        // Waits for the profile request to finish; rowsWaitForTheProfile shows that rows tapped
        // before a profile arrives are refused.
        Screens.idle(2000);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Reads the first entry of hht.users from the server's live state, which the tests treat as
     * the signed-in user "1".
     */
    private JsonObject user() {
        return server.state.getAsJsonObject("hht").getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /**
     * Depth-first search that returns the first visible view of the given type, or null if there
     * is none. A caller that calls a method on that null gets a NullPointerException.
     */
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
        // The latest dialog is the one the row tap just opened, and its decor view is the root
        // that find and text search.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (text != null) find(dialog, EditText.class).setText(text);
        else find(dialog, Spinner.class).setSelection(2);
        // Confirms with the button whose text is exactly "是", then waits for the save request.
        UserFragmentTest.text(dialog, "是").performClick();
        Screens.idle(2000);
    }

    @Test
    public void anAlbumPhotoIsCroppedAndUploadedAsTheAvatar() throws Exception {
        // Grants the permissions first so the photo popup goes on to start the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent pick = new Intent(Intent.ACTION_PICK).setType("image/*");
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "Gallery";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(pick, gallery);
        activity.findViewById(R.id.head_group).performClick();
        Screens.idle(500);
        // mPhotoPopupWindow is private, so its content view is reached by reflection.
        Field popup = ModificationUserDataActivity.class.getDeclaredField("mPhotoPopupWindow");
        popup.setAccessible(true);
        ((PopupWindow) popup.get(activity)).getContentView().findViewById(R.id.ht_photo_album).performClick();
        File photo = File.createTempFile("album", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // A three-byte temp file stands in for the picked photo and is returned as the result of
        // the started pick intent.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The crop intent names its output through EXTRA_OUTPUT. The test creates that path's
        // folders and writes bytes there, as a crop app would, so the upload finds a file.
        new File(cropped.getPath()).getParentFile().mkdirs();
        Files.write(new File(cropped.getPath()).toPath(), new byte[]{4, 5, 6});
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent());
        Screens.idle(3000);
        String url = user().get("User_photo").getAsString();
        // After the upload, User_photo must hold a URL on this server, whose base is read from the
        // "server.url" system property.
        assertTrue(url, url.startsWith(System.getProperty("server.url")));
    }

    @Test
    public void aCameraPhotoGoesToTheCropAsAContentUriEvenAfterTheScreenWasRecreated() throws Exception {
        Screens.newFileProviderRoots();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<ModificationUserDataActivity> controller = Robolectric.buildActivity(ModificationUserDataActivity.class).setup();
        Screens.idle(2000);
        controller.get().findViewById(R.id.head_group).performClick();
        Screens.idle(500);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ht_photo_camera).performClick();
        Intent capture = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        // 相机打开时界面被回收重建
        controller.recreate();
        Screens.idle(2000);
        // Delivers the camera result with request code 1 to the recreated instance, which must
        // still know the capture output to start the crop.
        shadowOf(controller.get()).callOnActivityResult(1, Activity.RESULT_OK, new Intent());
        Intent crop = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), crop.getData());
        assertEquals("content", crop.getData().getScheme());
        // The crop must read the very URI the camera wrote to. It must be a content URI and must
        // carry FLAG_GRANT_READ_URI_PERMISSION so the crop app may read it.
        assertTrue((crop.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void rowsWaitForTheProfile() {
        // The profile call now always fails, so the screen never gets a profile; after tapping
        // every row, the last toast must still be the refusal.
        server.register("HHT_USER_MESSAGE", r -> {
            throw new ApiServer.Refused("请先登录");
        });
        ModificationUserDataActivity refused = Robolectric.buildActivity(ModificationUserDataActivity.class).setup().get();
        Screens.idle(2000);
        for (int row : new int[]{R.id.head_group, R.id.nickName_group, R.id.sex_group, R.id.phone_group}) {
            refused.findViewById(row).performClick();
        }
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nicknameSexAndPhoneDialogsSaveWithTheirChecks() {
        // The seed values of user 1 must show once the profile has loaded.
        assertTrue(Screens.texts(activity).containsAll(java.util.List.of("张小龙", "男", "13800000001")));
        edit(R.id.nickName_group, "");
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        edit(R.id.nickName_group, "龙哥");
        assertEquals("龙哥", user().get("User_name").getAsString());
        edit(R.id.sex_group, null);
        assertEquals("2", user().get("User_sex").getAsString());
        assertTrue(Screens.texts(activity).containsAll(java.util.List.of("龙哥", "女")));
        // "123" is far too short for a phone number, so the dialog must refuse it with a toast.
        edit(R.id.phone_group, "123");
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewPhoneIsStoredAndLogsIn() throws Exception {
        edit(R.id.phone_group, "13911112222");
        assertEquals("13911112222", user().get("User_phone").getAsString());
        // Clears the guard before logIn, because this test has already made several taps.
        LoginTest.resetClickGuard();
        assertTrue(LoginTest.logIn("13911112222", "123456").isFinishing());
    }
}
