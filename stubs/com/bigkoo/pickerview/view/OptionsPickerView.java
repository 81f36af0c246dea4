// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView 4.x, not served): a dialog with up to
// three linked wheels (NumberPickers: the second lists the children of the first's choice, the third those of the
// second's); "确定" hands the three indexes to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int dividerColor;
    private final int textColor;
    private final int textSize;
    private final boolean cancelable;
    private List<T> options1;
    private List<? extends List<T>> options2;
    private List<? extends List<? extends List<T>>> options3;
    private final int[] selected = new int[3];
    private final NumberPicker[] wheels = new NumberPicker[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int dividerColor,
                             int textColor, int textSize, boolean cancelable) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.dividerColor = dividerColor;
        this.textColor = textColor;
        this.textSize = textSize;
        this.cancelable = cancelable;
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2,
                          List<? extends List<? extends List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
    }

    /** Always shown as a dialog. */
    public boolean isDialog() {
        // The library's isDialog returns the builder's isDialog setting, which is false unless it
        // was set; this stub is always a dialog.
        return true;
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        row.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(dividerColor);
        divider.setSize(1, 1);
        row.setDividerDrawable(divider);
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (Build.VERSION.SDK_INT >= 29 && textSize > 0) {
                wheels[i].setTextColor(textColor);
                wheels[i].setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                        context.getResources().getDisplayMetrics()));
            }
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        wheels[0].setOnValueChangedListener((p, old, value) -> {
            fill(1, 0);
            fill(2, 0);
        });
        wheels[1].setOnValueChangedListener((p, old, value) -> fill(2, 0));
        fill(0, selected[0]);
        fill(1, selected[1]);
        fill(2, selected[2]);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> listener.onOptionsSelect(
                        wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), row))
                .setCancelable(cancelable)
                .create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }

    /** Fills wheel i with the items under the choices of the wheels before it. */
    private void fill(int i, int value) {
        List<?> items = options1;
        if (i >= 1) {
            items = options2 == null || wheels[0].getValue() >= options2.size() ? null
                    : options2.get(wheels[0].getValue());
        }
        if (i == 2) {
            List<? extends List<T>> areas = options3 == null || wheels[0].getValue() >= options3.size() ? null
                    : options3.get(wheels[0].getValue());
            items = areas == null || wheels[1].getValue() >= areas.size() ? null : areas.get(wheels[1].getValue());
        }
        int n = items == null ? 0 : items.size();
        String[] names = new String[n];
        for (int k = 0; k < n; k++) {
            names[k] = String.valueOf(items.get(k));
        }
        NumberPicker wheel = wheels[i];
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, n - 1));
        wheel.setDisplayedValues(n == 0 ? null : names);
        wheel.setValue(Math.max(0, Math.min(value, n - 1)));
        wheel.setWrapSelectorWheel(false);
        wheel.setVisibility(n == 0 ? NumberPicker.GONE : NumberPicker.VISIBLE);
    }
}
