/*
 * Tap-to-toggle grid shared by the filter menus. bindData labels each cell with name() and marks
 * it selected when its id() is in the set. A tap toggles that id, reports the joined ids through
 * onSelected, and redraws every cell so the highlights follow the set.
 */
package com.renroria.honght.adapter.comptition;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.renroria.honght.R;
import com.hy.basic.framework.adapter.AbstractLxcBaseAdapter;
import com.hy.basic.framework.entity.BaseHoler;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 赛场筛选菜单的格子：点一下选中（再点取消），选中的 id 以逗号相连，没有选中时为 " "。
 */
abstract class SlidingMenuGrdiBase<T> extends AbstractLxcBaseAdapter<T, SlidingMenuGrdiBase.MyViewHolder> {

    /**
     * The LinkedHashSet keeps ids in tap order and never holds one twice, so tapping ids 5, then
     * 2, then 8 reports "5,2,8" whatever their grid positions are.
     */
    private final Set<String> selected = new LinkedHashSet<>();

    SlidingMenuGrdiBase(Context context) {
        super(context);
    }

    abstract String id(T item);

    abstract String name(T item);

    /** 选中的 id 变了。 */
    abstract void onSelected(String ids);

    @Override
    public int getLayoutResId() {
        return R.layout.ht_item_screen;
    }

    @Override
    public MyViewHolder bindHolder() {
        return new MyViewHolder();
    }

    @Override
    public void bindData(MyViewHolder holder, int position, T item) {
        TextView name = holder.getConvertView().findViewById(R.id.txt_title);
        name.setText(name(item));
        name.setSelected(selected.contains(id(item)));
        name.setOnClickListener(v -> {
            // remove returns false only when the id was absent, so this single call both unselects
            // a chosen cell and tells the code to add an unchosen one.
            if (!selected.remove(id(item))) {
                selected.add(id(item));
            }
            // For example, with {2,5} this reports "2,5"; after both are tapped again the set is
            // empty and " " is reported.
            onSelected(selected.isEmpty() ? " " : TextUtils.join(",", selected));
            // The tapped view's selected flag is set only in bindData, so without this redraw its
            // highlight would not change.
            notifyDataSetChanged();
        });
    }

    public static class MyViewHolder extends BaseHoler {
    }
}
