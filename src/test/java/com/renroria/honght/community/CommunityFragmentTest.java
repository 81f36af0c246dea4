/*
 * Signs in, opens the community tab and checks that the square list shows, that the follow tab
 * swaps it for list_attention, and that the search icon next to the square starts
 * CommunitySearchActivity. No ApiServer is started in this test.
 */
package com.renroria.honght.community;

import android.support.v7.widget.RecyclerView;

import com.renroria.Screens;
import com.renroria.honght.R;
import com.renroria.honght.ui.activity.CommunitySearchActivity;
import com.renroria.honght.ui.activity.MainActivity;
import com.renroria.honght.user.UserFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest {

    @Test
    public void showsTheSquareTheFollowListAndOpensSearch() {
        UserFragmentTest.signIn("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_activity_classification_linear_layout).performClick();
        Screens.idle(500);
        // Looked up after the tab tap and a 500 ms idle, so the community fragment's views exist.
        RecyclerView square = main.findViewById(R.id.recycler_square);
        assertTrue(square.isShown());
        assertTrue(Screens.texts(main).contains("武术0"));
        main.findViewById(R.id.txt_attention).performClick();
        assertFalse(square.isShown());
        assertTrue(main.findViewById(R.id.list_attention).isShown());
        ((android.view.View) square.getParent()).findViewById(R.id.img_search).performClick();
        assertEquals(CommunitySearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
