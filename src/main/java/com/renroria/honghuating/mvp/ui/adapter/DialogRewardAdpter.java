/*
 * Reward-amount choices for a dialog. Each row is a bare TextView showing an amount followed by 元.
 * Tapping a row writes that amount into the EditText passed in, with no selection state and no
 * item-click listener.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.model.bean.RewardMoenyInfo;

import java.util.List;

/**
 * 打赏金额选项：点击后把金额填入输入框
 */
public class DialogRewardAdpter extends BaseRecyclerViewAdapter<RewardMoenyInfo> {

    private final EditText mEditText;

    public DialogRewardAdpter(List<RewardMoenyInfo> list, Context context, EditText editText) {
        super(list);
        this.mContext = context;
        this.mEditText = editText;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Rows are bound only while no footer is shown; the root view of the row layout is cast
        // directly to TextView.
        if (!mIsShowFooter) {
            ((TextView) holder.itemView).setText(mList.get(position).getReward_money() + "元");
        }
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(getView(parent, R.layout.hht_item_reward_money)) {
        };
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the amount without the 元 suffix shown in the row, reading the list entry
                // at the holder's current position.
                mEditText.setText(mList.get(holder.getLayoutPosition()).getReward_money());
            }
        });
        return holder;
    }
}
