/*
 * A vertical LinearLayout that inflates a title row above a RecyclerView. It reads the title text
 * from the hht_title attribute. Clicks anywhere on the title row go to an optional listener.
 * Callers fetch the RecyclerView through getRecyclerView to give it an adapter and a layout
 * manager.
 */
package com.renroria.honghuating.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renroria.honghuating.R;

/**
 * 带标题的列表：标题行（标题来自布局属性 hht_title）可点击，下面是 RecyclerView
 */
public class CustomTitleRecycler extends LinearLayout {

    private final TextView mTitle;
    private final RecyclerView mRecyclerView;
    /**
     * May stay null; the click handler checks it, so taps before setOnTitleClickListener do
     * nothing.
     */
    private OnTitleClickListener onTitleClickListener;

    public interface OnTitleClickListener {
        void onItemClick(View view);
    }

    /**
     * Only the XML constructor exists, so the view is meant to come from layouts.
     */
    public CustomTitleRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // This must run before the findViewById calls, which search the children it adds to this
        // view.
        inflate(context, R.layout.hht_layout_title_recycler, this);
        mTitle = (TextView) findViewById(R.id.title_recycler_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.title_recycler_list);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleRecycler);
        mTitle.setText(array.getString(R.styleable.CustomTitleRecycler_hht_title));
        // The TypedArray must be recycled after reading; a missing hht_title gives a null, empty
        // title.
        array.recycle();
        findViewById(R.id.title_recycler_title_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleClickListener != null) {
                    onTitleClickListener.onItemClick(v);
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }
}
