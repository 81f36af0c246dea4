/*
 * Exercises the mine tab's links and the group creation form with a user saved through App.manager
 * and an ApiServer started fresh for each test. open() taps a view, takes the intent from the
 * given screen's shadow and builds the target from it, so the caller must pass the activity that
 * really started it, which is main for views inside a fragment. The form test then picks an
 * address from three cascading NumberPicker wheels and returns a real PNG file as the picture
 * chooser's result.
 */
package com.renroria.honght;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hy.basic.framework.App;
import com.hy.basic.framework.http.respond.LoginRespond;
import com.renroria.Screens;
import com.renroria.honght.ui.activity.MainActivity;
import com.renroria.honght.ui.activity.establish.EstablishMyGroupActivity;
import com.renroria.honght.ui.activity.user.GroupHomeActivity;
import com.renroria.honght.ui.activity.user.MyGroupActivity;
import com.renroria.honght.ui.activity.user.WatchHistropActivity;
import com.renroria.honght.ui.fragment.UserFragment;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineAndCommunityTest {

    private ApiServer server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        // 如登录成功时那样保存用户（种子数据里的 1 号用户）
        App.manager.saveUserInfo(new Gson().fromJson("{\"User_id\":\"1\",\"Token\":\"t1\"}", LoginRespond.ResultsBean.class));
        // MainActivity is built only after the user is saved, so the tabs open signed in.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Clicks the view and starts the activity that it asked for, with the intent it built. */
    private static <A extends Activity> A open(Activity from, View view, Class<A> expected) {
        view.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(expected, intent).setup().get();
        // Idles 1000 ms so the new screen's requests are answered before the caller reads its
        // views.
        Screens.idle(1000);
        return activity;
    }

    private Fragment tab(int tab, Class<? extends Fragment> type) {
        main.findViewById(tab).performClick();
        Screens.idle(1000);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment of that type, whether or not it is visible, and fails the
            // test if there is none.
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError("no " + type);
    }

    /**
     * Native graphics mode, so the bitmap below is really encoded to PNG and the form can load it
     * back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myGroupOpensTheFormWithGenderAddressAndPicture() throws Exception {
        // The watch history screen is opened from main, because the fragment's views start their
        // screens through main.
        View mine = tab(R.id.main_activity_mine_linear_layout, UserFragment.class).getView();
        assertTrue(open(main, mine.findViewById(R.id.txt_watch_histrop), WatchHistropActivity.class).findViewById(R.id.grid_purchase_content).isShown());
        MyGroupActivity group = open(main, mine.findViewById(R.id.txt_my_group), MyGroupActivity.class);
        EstablishMyGroupActivity form = open(group, group.findViewById(R.id.txt_establish_group), EstablishMyGroupActivity.class);
        // The gender spinner must hold its second option at index 1.
        assertEquals("女", ((Spinner) form.findViewById(R.id.spinner)).getAdapter().getItem(1));
        // 地区来自随应用的 province.json：全国的省、市、区
        form.findViewById(R.id.rel_add_address).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        String[] address = {"四川省", "成都市", "武侯区"};
        for (int i = 0; i < address.length; i++) {
            // The dialog's view holds the three wheels in order: province, city, district.
            NumberPicker wheel = (NumberPicker) ((ViewGroup) shadowOf(picker).getView()).getChildAt(i);
            // Each wheel is set to the index of its name among the values it displays.
            int value = Arrays.asList(wheel.getDisplayedValues()).indexOf(address[i]);
            wheel.setValue(value);
            // setValue does not call the change listener, so it is called by hand for the first
            // two wheels; this makes the next wheel refill with the picked province's cities or
            // the city's districts. The district wheel has no wheel after it.
            if (i < 2) shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, value);
        }
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
        // The positive button writes the three picked names joined with no separator.
        assertEquals("四川省成都市武侯区", ((TextView) form.findViewById(R.id.txt_address)).getText().toString());
        form.findViewById(R.id.img_add_picture).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        // An 8×8 PNG is written to the cache directory so the returned path points to a real,
        // readable image.
        File picture = new File(form.getCacheDir(), "group.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The selector's result is faked as RESULT_OK with a one-path list under EXTRA_RESULT, the
        // same request intent being passed back.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Collections.singletonList(picture.getPath()))));
        assertNotNull(((ImageView) form.findViewById(R.id.img_add_picture)).getDrawable());
        // 没有入口的两个页面：只显示各自的布局
        assertTrue(Screens.texts(Robolectric.buildActivity(GroupHomeActivity.class).setup().get()).contains("团体简介"));
        assertTrue(Screens.texts(Robolectric.buildActivity(com.renroria.honght.adapter.home.MyGroupActivity.class).setup().get()).contains("我的团体"));
    }
}
