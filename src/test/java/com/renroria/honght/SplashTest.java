/*
 * Builds SplashActivity from a launcher intent, checks that it shows only the app name, and times
 * its hand-off: nothing is started after 1500 ms, and by 2100 ms MainActivity has been started and
 * the splash is finishing.
 */
package com.renroria.honght;

import android.app.Activity;

import com.renroria.Screens;
import com.renroria.honght.ui.activity.MainActivity;
import com.renroria.honght.ui.activity.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launcherShowsTheSplashThenOpensMain() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                Screens.launcher("com.renroria.honght.ui.activity.login.SplashActivity")).setup().get();
        // The screen's whole text list must be the app name alone.
        assertEquals("[" + splash.getString(R.string.app_name) + "]", Screens.texts(splash).toString());
        Screens.idle(1500);
        // Still null here, so the jump to MainActivity happens after 1500 ms of idle.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Screens.idle(600);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
