/*
 * Returns a builder with title and message set; nothing is shown until the caller calls show().
 */
package com.renroria.honghuating.utils;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * 对话框
 */
public class DialogUtils {

    /**
     * 带标题和内容的普通对话框，由调用者添加按钮并显示
     */
    public static AlertDialog.Builder showNormalDialog(Context context, String title, String message) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message);
    }
}
