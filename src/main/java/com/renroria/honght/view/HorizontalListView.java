/*
 * Lays out every item of a ListAdapter side by side in a horizontally scrolling row, and rebuilds
 * the row whenever the adapter reports a change.
 */
package com.renroria.honght.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 横向滚动的列表：适配器的每一项横排一列。
 */
public class HorizontalListView extends HorizontalScrollView {

    private final LinearLayout row;
    private ListAdapter adapter;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        // HorizontalScrollView accepts only one child, so all item views go into this row.
        addView(row);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        // The observer reruns fill on each notifyDataSetChanged, which keeps the row in step with
        // the adapter.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                fill();
            }
        });
        fill();
    }

    private void fill() {
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // convertView is always null, so every change builds each item view anew, with no
            // reuse.
            row.addView(adapter.getView(i, null, row));
        }
    }
}
