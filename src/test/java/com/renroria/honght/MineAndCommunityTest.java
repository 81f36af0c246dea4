package com.renroria.honght;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.hy.basic.framework.App;
import com.hy.basic.framework.http.respond.LoginRespond;
import com.renroria.Screens;
import com.renroria.honght.ui.activity.CommunitySearchActivity;
import com.renroria.honght.ui.activity.MainActivity;
import com.renroria.honght.ui.fragment.community.CommunityFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineAndCommunityTest {

    private ApiServer server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        // 如登录成功时那样保存用户（种子数据里的 2 号用户）
        App.manager.saveUserInfo(new Gson().fromJson("{\"User_id\":\"2\",\"Token\":\"t2\"}", LoginRespond.ResultsBean.class));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Clicks the view and starts the activity that it asked for, with the intent it built. */
    @SuppressWarnings("unchecked")
    private static <A extends Activity> A open(Activity from, View view, Class<A> expected) {
        view.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(expected, intent).setup().get();
        Screens.idle(1000);
        return activity;
    }

    private Fragment tab(int tab, Class<? extends Fragment> type) {
        main.findViewById(tab).performClick();
        Screens.idle(1000);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError("no " + type);
    }

    @Test
    public void communityTabShowsSquareAndAttentionAndOpensSearch() {
        View community = tab(R.id.main_activity_classification_linear_layout, CommunityFragment.class).getView();
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains("武术0") && texts.contains("社团") && texts.contains("文化"));
        community.findViewById(R.id.txt_attention).performClick();
        ListView attention = community.findViewById(R.id.list_attention);
        assertTrue(attention.isShown() && !community.findViewById(R.id.recycler_square).isShown());
        assertEquals(2, attention.getAdapter().getCount());
        CommunitySearchActivity search = open(main, community.findViewById(R.id.img_search), CommunitySearchActivity.class);
        assertTrue(search.findViewById(R.id.ib_indicator).isShown());
    }
}
