package com.renroria.honght.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * 提示框：一行提示文字（或标题加输入框 / 性别下拉），按钮 确定、取消 与 关闭（关闭可隐藏）。
 */
public class AlertDialog extends Dialog {

    private final TextView message;
    private final EditText edit;
    private final Spinner spinner;
    private final TextView cancel;
    private AlertDialogOnClickListener listener;

    public AlertDialog(Context context) {
        this(context, "");
    }

    public AlertDialog(Context context, String text) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 40, 40, 20);
        message = new TextView(context);
        message.setText(text);
        message.setTextSize(16);
        message.setGravity(Gravity.CENTER);
        root.addView(message);
        edit = new EditText(context);
        edit.setVisibility(View.GONE);
        root.addView(edit);
        spinner = new Spinner(context);
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, new String[]{"保密", "男", "女"}));
        spinner.setVisibility(View.GONE);
        root.addView(spinner);
        LinearLayout buttons = new LinearLayout(context);
        root.addView(buttons);
        cancel = button(buttons, "关闭", v -> listener.onCancel());
        button(buttons, "取消", v -> listener.onNo());
        button(buttons, "确定", v -> listener.onYes());
        setContentView(root);
    }

    private TextView button(LinearLayout buttons, String text, View.OnClickListener click) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(0xFF2285E8);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 30, 0, 10);
        button.setOnClickListener(click);
        buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    public void setCancelBtnGone(boolean gone) {
        cancel.setVisibility(gone ? View.GONE : View.VISIBLE);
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
