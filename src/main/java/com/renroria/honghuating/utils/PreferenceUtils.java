/*
 * Reads and writes single string and boolean values in the app's default SharedPreferences,
 * fetching them from the context on every call.
 */
package com.renroria.honghuating.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * SharedPreferences 读写（整个应用共用一个文件）
 */
public class PreferenceUtils {

    public static String getPrefString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        // apply() saves to disk in the background, but a following getPrefString already sees the
        // new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * A key stored under another type, such as a string, makes this read throw ClassCastException.
     */
    public static boolean getPrefBoolean(Context context, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
