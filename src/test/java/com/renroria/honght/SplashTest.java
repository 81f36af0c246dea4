package com.renroria.honght;

import android.app.Activity;

import com.renroria.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launcherShowsTheSplashLayout() throws Exception {
        Activity splash = Robolectric.buildActivity(com.renroria.honght.ui.activity.login.SplashActivity.class,
                Screens.launcher("com.renroria.honght.ui.activity.login.SplashActivity")).setup().get();
        assertEquals("[" + splash.getString(R.string.app_name) + "]", Screens.texts(splash).toString());
    }
}
