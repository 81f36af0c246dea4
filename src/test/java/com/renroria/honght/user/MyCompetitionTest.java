/*
 * Signs in user "2" and opens MyCompetitionActivity against a local ApiServer. It checks that the
 * list holds exactly one entry, titled with the competition's name. Tapping that entry must start
 * VideoDisplayActivity with id "2". That screen is then built from the same intent and must hand
 * the entry's video URL to its player. The server is stopped in finally, so a failed assertion
 * does not leave it running.
 */
package com.renroria.honght.user;

import android.content.Intent;
import android.widget.ListView;

import com.renroria.Screens;
import com.renroria.honght.R;
import com.renroria.honght.adapter.comptition.MyCompetitionActivity;
import com.renroria.honght.ui.activity.VideoDisplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCompetitionTest {

    @Test
    public void listsTheUsersRunEntriesAndOpensTheTappedOnesVideo() throws Exception {
        ApiServer server = ApiServer.start(0);
        try {
            UserFragmentTest.signIn("2");
            MyCompetitionActivity activity = Robolectric.buildActivity(MyCompetitionActivity.class).setup().get();
            Screens.idle(2000);
            assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("红花亭线上武术大赛"));
            ListView list = activity.findViewById(R.id.list_content);
            // Exactly one row: the seed gives user 2 a single entry.
            assertEquals(1, list.getAdapter().getCount());
            shadowOf(list).performItemClick(0);
            Intent video = shadowOf(activity).getNextStartedActivity();
            assertEquals(VideoDisplayActivity.class.getName(), video.getComponent().getClassName());
            assertEquals("2", video.getStringExtra("id"));
            VideoDisplayActivity screen = Robolectric.buildActivity(VideoDisplayActivity.class, video).setup().get();
            Screens.idle(2000);
            // The player keeps its address in a field named "url", which is read by reflection.
            assertEquals("http://cdn.example/video/entry2.mp4", ReflectionHelpers.getField(screen.findViewById(R.id.videoplayer), "url"));
        } finally {
            server.stop();
        }
    }
}
