/* Stands in for the framework com.hy.basic.framework (not served): its Utils. */
package com.hy.basic.framework.utils;

import android.os.SystemClock;

import java.security.MessageDigest;

/**
 * 框架 com.hy.basic.framework 的 Utils 的替身：防连点、手机号校验与 MD5。
 */
public class Utils {

    private static long lastClick = -1000;

    /** 距上次可点击不足 1 秒时返回 false。 */
    public static boolean isClickable() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < 1000) {
            return false;
        }
        lastClick = now;
        return true;
    }

    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    /** 32 位小写十六进制的 MD5。 */
    public static String getMD5String(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
