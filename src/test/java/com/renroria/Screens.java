/*
 * Helpers shared by the Robolectric tests. They all act on the Robolectric application or on an
 * activity's decor view. idle is what lets answers from background threads reach the main looper,
 * so texts and png are meant to be called after it, once the screen has its data.
 * newFileProviderRoots resets static state that would otherwise carry over between tests.
 */
package com.renroria;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** What the tests and the start command share: the launcher's intent, time passing, and what a screen shows. */
public final class Screens {

    private Screens() {
    }

    /** The intent that the manifest's launcher entry for this activity class answers. */
    public static Intent launcher(String className) {
        // Limiting the query to the app's own package keeps other launcher entries out of the
        // results.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            // Matching is by class name, so an activity without a MAIN/LAUNCHER filter ends in the
            // AssertionError below.
            if (info.activityInfo.name.equals(className)) {
                return main.setClassName(info.activityInfo.packageName, className);
            }
        }
        throw new AssertionError("no launcher " + className);
    }

    /** Lets the main looper's timers run for this long, with real pauses so that answers from the server arrive. */
    public static void idle(long millis) {
        // Runs in steps of 100 ms, rounded up: idle(250) runs three steps, which is 300 ms of
        // looper time and 60 ms of real sleep, and idle(0) does nothing.
        for (long t = 0; t < millis; t += 100) {
            try {
                // The real 20 ms per step gives server and network threads time to post their
                // callbacks before the looper runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Runs tasks due within the next 100 ms of the paused looper clock, including delayed
            // posts and timers.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The texts that the screen shows, in view order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Whole hidden subtrees are skipped, because isShown is false under an invisible ancestor.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed and blank ones are dropped, so " 报名 " is listed as "报名" and "   "
            // is left out.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** FileProvider keeps its roots in a static cache, but each test has its own external storage folder. */
    public static void newFileProviderRoots() throws Exception {
        // Relies on the support library's private field name; if it were renamed, this would throw
        // NoSuchFieldException.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Draws the screen into a PNG file. */
    public static void png(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Math.max(1, …) stops createBitmap from throwing on a window not yet laid out, which
        // gives a 1×1 image instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/screens on first use; if that fails, the stream below throws.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
