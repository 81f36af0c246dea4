/* Stands in for the framework com.hy.basic.framework (not served): its ToastUtils. */
package com.hy.basic.framework.utils;

import android.widget.Toast;

import com.hy.basic.framework.App;

/**
 * 框架 com.hy.basic.framework 的 ToastUtils 的替身：用应用的 Context 弹出提示。
 */
public class ToastUtils {

    public static void show(String text) {
        Toast.makeText(App.getInstance(), String.valueOf(text), Toast.LENGTH_LONG).show();
    }

    public static void showShort(String text) {
        Toast.makeText(App.getInstance(), String.valueOf(text), Toast.LENGTH_SHORT).show();
    }
}
