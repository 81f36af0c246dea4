/*
 * Single-choice list of assist items, each row showing a name and a count. A tap replaces the
 * selected position, redraws all rows and then notifies the item-click listener. The selection
 * lives in positionSet, which onBindViewHolder reads to mark the chosen row. When isOutAssist
 * equals "Y", taps are ignored entirely.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.model.bean.AssistInfoBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 助力项：名称和助力数，单选；已助力（isOutAssist 为 "Y"）时不能再选
 */
public class AssistItemdpter extends BaseRecyclerViewAdapter<AssistInfoBean> {

    /**
     * Holds at most one position because each tap clears the set before adding. It is public so
     * callers can read the choice.
     */
    public Set<Integer> positionSet = new HashSet<>();
    private final String isOutAssist;

    public AssistItemdpter(List<AssistInfoBean> list, Context context, String isOutAssist) {
        super(list);
        this.mContext = context;
        this.isOutAssist = isOutAssist;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Rows are filled only while no footer is shown; with the footer on, nothing is bound
        // here.
        if (!mIsShowFooter) {
            NormalViewHolder vh = (NormalViewHolder) holder;
            AssistInfoBean info = mList.get(position);
            vh.name.setText(info.getAssist_name());
            vh.num.setText(info.getAssist_num());
            // Reapplied on every bind so that recycled row views do not keep a stale selected
            // state.
            vh.itemView.setSelected(positionSet.contains(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
        final NormalViewHolder holder = new NormalViewHolder(getView(parent, R.layout.hht_item_assist));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compared as "Y".equals, so a null flag counts as not yet assisted and taps stay
                // allowed.
                if ("Y".equals(isOutAssist)) {
                    return;
                }
                // Clearing first keeps the selection single: tapping row 2 after row 0 leaves the
                // set as {2}.
                positionSet.clear();
                positionSet.add(holder.getLayoutPosition());
                // A full refresh is needed so the previously selected row also loses its selected
                // state.
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
        return holder;
    }

    static class NormalViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView num;

        NormalViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_tv_assist_name);
            num = (TextView) itemView.findViewById(R.id.item_tv_assist_num);
        }
    }
}
