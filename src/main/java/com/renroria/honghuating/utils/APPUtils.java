/*
 * Reads the installed package's versionCode from PackageManager, using the context's own package
 * name.
 */
package com.renroria.honghuating.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public class APPUtils {

    /**
     * 当前安装的版本号
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Callers get 0 instead of an exception when the lookup fails.
            return 0;
        }
    }
}
