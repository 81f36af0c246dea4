package com.renroria.honght.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 网络请求时的进度框，显示一句提示。
 */
public class HTTP_ProgressDialog extends ProgressDialog {

    public HTTP_ProgressDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setCancelable(false);
    }
}
