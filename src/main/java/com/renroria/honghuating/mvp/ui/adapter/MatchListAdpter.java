/*
 * Shows MatchBean items as match cards in a RecyclerView, on top of BaseRecyclerViewAdapter, which
 * holds mList, mContext, mIsShowFooter and the click wiring. getItemViewHolder inflates the card
 * layout and makes a NormalViewHolder. That holder binds the views and also records the status
 * badge's original background and text colour. onBindViewHolder runs the base class first and
 * then, when mIsShowFooter is false, fills the card. Filling sets the image, title, participant
 * count, a start--end date range and a status badge. The badge's original style is restored before
 * the state switch restyles it.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.model.bean.MatchBean;
import com.renroria.honghuating.utils.DateUtils;

import java.util.List;

public class MatchListAdpter extends BaseRecyclerViewAdapter<MatchBean> {
    public MatchListAdpter(List<MatchBean> data, Context context) {
        super(data);
        // Stored in the base class field; setMatchInfo uses it for resources and Glide, so it must
        // be set before any bind.
        mContext = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast holds only for holders made by getItemViewHolder in this class.
        if (!mIsShowFooter) {
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            setMatchInfo(normalViewHolder, position);
        }
    }

    private void setMatchInfo(NormalViewHolder holder, int position) {
        MatchBean match = mList.get(position);
        Resources resources = mContext.getResources();
        StringBuffer stringBuffer = new StringBuffer();
        // The user count is followed by the item_people string, so a count of 30 shows as "30"
        // with that text right after it.
        stringBuffer.append(match.getMatch_user())
                .append(resources.getString(R.string.item_people));
        // Both timestamps go through DateUtils.timeStamp2Date and are joined with "--", giving
        // "start--end" in the time view.
        String startDate = DateUtils.timeStamp2Date(match.getMatch_start_time());
        String endDate = DateUtils.timeStamp2Date(match.getMatch_end_time());
        StringBuffer timeBuffer = new StringBuffer();
        timeBuffer.append(startDate).append("--").append(endDate);
        Glide.with(mContext).load(match.getMatch_img()).into(holder.mItemIvMatchBg);
        holder.mItemTvMatchTitle.setText(match.getMatch_title());
        holder.mItemTvMatchPeopleSize.setText(stringBuffer);
        holder.mItemTvMatchTime.setText(timeBuffer);
        // match_state is a string code. "1" shows sign-up, "2" shows in progress, and "3" or any
        // other value shows as ended. A recycled row first gets the layout's own style back.
        holder.mItemTvMatchStatus.setBackground(holder.mStatusBg);
        holder.mItemTvMatchStatus.setTextColor(holder.mStatusColor);
        // A switch on a String throws NullPointerException when match_state is null, and each case
        // matches only exact text, so " 1" falls to default.
        switch (match.getMatch_state()) {
            case "1"://1：报名中
                holder.mItemTvMatchStatus.setText(resources.getString(R.string.item_match_status_sign));

                break;
            case "2"://2：进行中
                holder.mItemTvMatchStatus.setText(resources.getString(R.string.item_match_status_start));

                break;
            case "3"://3：已结束
            // Only this branch changes the background and text colour.
            default:
                holder.mItemTvMatchStatus.setText(resources.getString(R.string.item_match_status_end));
                // These grey and black values stay on the recycled view until the next bind resets
                // them from mStatusBg and mStatusColor.
                holder.mItemTvMatchStatus.setBackground(resources.getDrawable(R.drawable.shape_bg_corners_gray));
                holder.mItemTvMatchStatus.setTextColor(resources.getColor(R.color.my_black));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
        View itemView = getView(parent, R.layout.hht_item_match1);
        NormalViewHolder normalViewHolder = new NormalViewHolder(itemView);
        // Click handling is attached once per holder, when it is created.
        setItemOnClickEvent(normalViewHolder);
        //返回一个Item
        return normalViewHolder;
    }

    static class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_match_type)
        TextView mItemTvMatchType;
        @BindView(R.id.item_iv_match_bg)
        ImageView mItemIvMatchBg;
        @BindView(R.id.item_tv_match_title)
        TextView mItemTvMatchTitle;
        @BindView(R.id.item_tv_match_time)
        TextView mItemTvMatchTime;
        @BindView(R.id.item_tv_match_people_size)
        TextView mItemTvMatchPeopleSize;
        @BindView(R.id.item_tv_match_status)
        TextView mItemTvMatchStatus;
        /**
         * The badge background from the inflated layout, captured once so that every bind can put
         * it back.
         */
        android.graphics.drawable.Drawable mStatusBg;
        /**
         * The badge's original text colours, kept as a ColorStateList so that state-dependent
         * colours are restored too.
         */
        android.content.res.ColorStateList mStatusColor;

        NormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // This must run after ButterKnife.bind, because mItemTvMatchStatus is null until then.
            mStatusBg = mItemTvMatchStatus.getBackground();
            mStatusColor = mItemTvMatchStatus.getTextColors();
        }
    }

}
