// Stand-in for com.socks.library.KLog (KLog, not served): the log calls the code makes, written to android.util.Log.
package com.socks.library;

import android.util.Log;

public final class KLog {

    /**
     * Every message uses this one tag; unlike KLog, no calling class, method or line is added to
     * it.
     */
    private static final String TAG = "KLog";

    private KLog() {
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(Object msg) {
        if (msg instanceof Throwable) {
            Log.e(TAG, String.valueOf(msg), (Throwable) msg);
        } else {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    /** The tag names the message; the values are joined with spaces. */
    public static void e(String tag, Object... msgs) {
        StringBuilder text = new StringBuilder();
        for (Object msg : msgs) {
            text.append(text.length() == 0 ? "" : " ").append(msg);
        }
        Log.e(tag == null || tag.isEmpty() ? TAG : tag, text.toString());
    }
}
