/*
 * Lists MatchInfo.Trend entries as RecyclerView rows, on top of BaseRecyclerViewAdapter, which
 * holds the list, the context, the footer flag and the click wiring. getItemViewHolder inflates
 * the trend row layout, binds its views and attaches click handling. onBindViewHolder runs the
 * base class first, then fills the row when mIsShowFooter is false. A row shows the trend's name,
 * its trend_help value, its description, a picture and a round avatar, with both images loaded
 * through Glide.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.model.bean.MatchInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MatchInfoTrendsAdpter extends BaseRecyclerViewAdapter<MatchInfo.Trend> {
    public MatchInfoTrendsAdpter(List<MatchInfo.Trend> data, Context context) {
        super(data);
        // Stored in the base class field; setMatchInfo needs it for both Glide loads, so it must
        // be set before binding.
        mContext = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast to NormalViewHolder is valid only for holders made by getItemViewHolder in this
        // class.
        if (!mIsShowFooter) {
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            setMatchInfo(normalViewHolder, position);
        }
    }

    private void setMatchInfo(NormalViewHolder holder, int position) {
        MatchInfo.Trend trend = mList.get(position);
        holder.mMatchTrendsTvPersonName.setText(trend.getTrend_name());
        // The trend_help value is written into the view named for the thumbs-up count.
        holder.mMatchTrendsTvThumbsSize.setText(trend.getTrend_help());
        // trend_pic goes to the large image and trend_img to the round avatar; each Glide load is
        // tied to its view, so a recycled row gets this item's images.
        Glide.with(mContext).load(trend.getTrend_pic()).into(holder.mMatchTrendsIvVideImg);
        Glide.with(mContext).load(trend.getTrend_img()).into(holder.mMatchTrendsCivPersonImg);
        holder.mMatchTrendsTvVideName.setText(trend.getTrend_des());

    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
        View itemView = getView(parent, R.layout.hht_item_match_trends);
        NormalViewHolder normalViewHolder = new NormalViewHolder(itemView);
        // Click handling is attached once here when the holder is created, not on each bind.
        setItemOnClickEvent(normalViewHolder);
        //返回一个Item
        return normalViewHolder;
    }

    static class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.match_trends_civ_person_img)
        CircleImageView mMatchTrendsCivPersonImg;
        @BindView(R.id.match_trends_tv_person_name)
        TextView mMatchTrendsTvPersonName;
        @BindView(R.id.match_trends_tv_thumbs_size)
        TextView mMatchTrendsTvThumbsSize;
        @BindView(R.id.match_trends_iv_vide_img_1)
        ImageView mMatchTrendsIvVideImg1;
        @BindView(R.id.match_trends_iv_vide_img)
        ImageView mMatchTrendsIvVideImg;
        @BindView(R.id.match_trends_tv_vide_name)
        TextView mMatchTrendsTvVideName;

        NormalViewHolder(View view) {
            super(view);
            // Fills the six @BindView fields from the row view; they are null before this call.
            ButterKnife.bind(this, view);
        }
    }
}
