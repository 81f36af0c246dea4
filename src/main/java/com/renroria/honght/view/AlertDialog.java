/*
 * Builds a dialog from one layout, then adds a hidden text field and a hidden sex drop-down under
 * the message. The caller picks a mode with setEdit or setPinner, sets a listener and shows the
 * dialog. In the listener's callbacks it reads back getEditStr or getSexIndex. The three buttons
 * do nothing but forward to that listener.
 */
package com.renroria.honght.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.renroria.honght.R;

/**
 * 提示框：一行提示（或标题加输入框 / 性别下拉），按钮 是、否、取消（取消可隐藏）。
 */
public class AlertDialog extends Dialog {

    private final TextView message;
    private final EditText edit;
    private final Spinner spinner;
    private AlertDialogOnClickListener listener;

    public AlertDialog(Context context) {
        this(context, "");
    }

    public AlertDialog(Context context, String text) {
        super(context);
        // The no-title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ht_dialog_alert);
        message = findViewById(R.id.ht_alert_message);
        message.setText(text);
        LinearLayout root = (LinearLayout) message.getParent();
        edit = new EditText(context);
        edit.setVisibility(View.GONE);
        // Adding at index 1 and then index 2 places the field and then the drop-down right after
        // the layout's first child, ahead of anything that follows it.
        root.addView(edit, 1);
        spinner = new Spinner(context);
        // The positions 0, 1 and 2 of these three items are the values getSexIndex returns.
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, new String[]{"保密", "男", "女"}));
        spinner.setVisibility(View.GONE);
        root.addView(spinner, 2);
        // Each button calls listener without a check, so setOnAlertDialogOnClick must run before
        // any button can be tapped.
        findViewById(R.id.ht_alert_yes).setOnClickListener(v -> listener.onYes());
        findViewById(R.id.ht_alert_no).setOnClickListener(v -> listener.onNo());
        findViewById(R.id.ht_alert_cancel).setOnClickListener(v -> listener.onCancel());
    }

    public void setCancelBtnGone(boolean gone) {
        // GONE removes the cancel button from the layout, so the other two buttons take its space.
        findViewById(R.id.ht_alert_cancel).setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /** 标题与输入框（带原值）。 */
    public void setEdit(String title, String text) {
        message.setText(title);
        edit.setText(text);
        edit.setVisibility(View.VISIBLE);
    }

    /** 标题与性别下拉：0 保密，1 男，2 女。 */
    public void setPinner(String title) {
        message.setText(title);
        spinner.setVisibility(View.VISIBLE);
    }

    public String getEditStr() {
        return edit.getText().toString();
    }

    public int getSexIndex() {
        return spinner.getSelectedItemPosition();
    }

    public void setOnAlertDialogOnClick(AlertDialogOnClickListener listener) {
        this.listener = listener;
    }

    public interface AlertDialogOnClickListener {
        void onYes();

        void onNo();

        void onCancel();
    }
}
