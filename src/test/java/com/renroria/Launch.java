/*
 * Drives one app from its launcher activity through up to eight screens against a local ApiServer.
 * For each screen it builds the activity from the last started intent. It then idles the main
 * looper in 100 ms steps until another activity is started or 250 steps pass. Finally it prints
 * the visible texts and saves a PNG of the screen. The run ends when a screen starts nothing, or
 * after the eighth screen.
 */
package com.renroria;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the server stand-in, then a launcher's activity, lets its timers run,
 * and follows each screen it opens, printing what the screen shows and drawing it to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void honght() throws Exception {
        run("com.renroria.honght.ui.activity.login.SplashActivity", "honght");
    }

    @Test
    public void honghuating() throws Exception {
        run("com.renroria.honghuating.mvp.ui.activities.SplashActivity", "honghuating");
    }

    private void run(String launcher, String name) throws Exception {
        ApiServer server = ApiServer.start(0);
        // The finally block stops the server even when building an activity or writing a file
        // throws.
        try {
            Intent intent = Screens.launcher(launcher);
            for (int screen = 1; intent != null && screen <= 8; screen++) {
                // The class is loaded by the intent's component name, so either app's activities
                // can be followed.
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                // Cleared so the wait below runs until this screen starts another one.
                intent = null;
                // At most 250 × 100 ms, or 25 s of looper time; the wait ends at the first
                // activity started.
                for (int t = 0; t < 250 && intent == null; t++) {
                    Screens.idle(100);
                    intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                // For example, honghuating-1-SplashActivity.png for the first screen.
                File png = new File("target/screens/" + name + "-" + screen + "-" + activity.getClass().getSimpleName() + ".png");
                System.out.println("== " + activity.getClass().getName() + " (" + png + ")");
                for (String text : Screens.texts(activity)) {
                    System.out.println("   " + text);
                }
                Screens.png(activity, png);
            }
        } finally {
            server.stop();
        }
    }
}
