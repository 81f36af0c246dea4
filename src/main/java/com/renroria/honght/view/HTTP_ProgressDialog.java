/*
 * Shows a titled-free progress dialog with one message line.
 */
package com.renroria.honght.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.renroria.honght.R;

/**
 * 网络请求时的进度框，显示一句提示。
 */
public class HTTP_ProgressDialog extends Dialog {

    public HTTP_ProgressDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ht_dialog_progress);
        ((TextView) findViewById(R.id.ht_progress_message)).setText(message);
        // Back presses and outside taps cannot close it, so the code that showed it must dismiss
        // it.
        setCancelable(false);
    }
}
