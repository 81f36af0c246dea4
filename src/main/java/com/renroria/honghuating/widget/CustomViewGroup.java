/*
 * A horizontal row that gains one column item for each setView call. Each item shows the bean's
 * name and its Glide-loaded image and takes an equal share of the width. A click on an item
 * reports the position passed to setView for it. The listener is read when the click happens, so
 * it may be set before or after the items are added.
 */
package com.renroria.honghuating.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.model.bean.ColumnBean;

/**
 * 首页栏目一行：每个栏目一个图标加名称，点击时回调它的位置
 */
public class CustomViewGroup extends LinearLayout {

    private GroupOnClickListener groupOnClickListener;

    public interface GroupOnClickListener {
        void OnGroupClickListener(View view, int position);
    }

    public CustomViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Appends only: calling it twice for one position adds a second item, and nothing here removes
     * earlier ones.
     */
    public void setView(Context context, int layoutRes, ColumnBean bean, final int position) {
        // attachToRoot false keeps the item detached, so the params built below decide its size
        // when added.
        View item = LayoutInflater.from(context).inflate(layoutRes, this, false);
        // Width 0 with weight 1 splits the row evenly, so four items each take a quarter.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        ((TextView) item.findViewById(R.id.item_tv_column_name)).setText(bean.getColumn_name());
        Glide.with(context).load(bean.getColumn_img()).into((ImageView) item.findViewById(R.id.item_iv_column_img));
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupOnClickListener != null) {
                    // position is the captured argument, not the child's index in this row.
                    groupOnClickListener.OnGroupClickListener(v, position);
                }
            }
        });
        addView(item, params);
    }

    public void setOnGroupItemClickListener(GroupOnClickListener groupOnClickListener) {
        this.groupOnClickListener = groupOnClickListener;
    }
}
