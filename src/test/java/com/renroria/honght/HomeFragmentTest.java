/*
 * Starts an ApiServer, opens MainActivity and checks that the home tab shows every column name,
 * the title of the first news item with Message_type "1", and a banner dot string with one dot per
 * banner. The expected values are read from server.state, so the test follows whatever seed data
 * the server holds.
 */
package com.renroria.honght;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renroria.Screens;
import com.renroria.honght.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.ApiServer;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void homeTabShowsTheServersBannerColumnsAndArticles() throws Exception {
        ApiServer server = ApiServer.start(0);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // A single fixed wait of 2500 ms is given for the replies; nothing is polled.
            Screens.idle(2500);
            List<String> texts = Screens.texts(main);
            JsonObject hht = server.state.getAsJsonObject("hht");
            for (JsonElement column : hht.getAsJsonArray("columns")) {
                assertTrue(texts.toString(), texts.contains(column.getAsJsonObject().get("Column_name").getAsString()));
            }
            for (JsonElement news : hht.getAsJsonArray("news")) {
                // Only the first news item of type "1" is checked; the break stops after it.
                if ("1".equals(news.getAsJsonObject().get("Message_type").getAsString())) {
                    assertTrue(texts.toString(), texts.contains(news.getAsJsonObject().get("Message_title").getAsString()));
                    break;
                }
            }
            // 轮播图的指示点：每张图一个，当前一张实心
            StringBuilder dots = new StringBuilder("●");
            // With 3 banners the loop appends two hollow dots, giving "●○○"; with one banner or
            // none the string stays "●".
            for (int i = 1; i < hht.getAsJsonArray("banners").size(); i++) dots.append('○');
            assertTrue(texts.toString(), texts.contains(dots.toString()));
        } finally {
            // Stopped in finally, so a failed assert does not leave the server running.
            server.stop();
        }
    }
}
