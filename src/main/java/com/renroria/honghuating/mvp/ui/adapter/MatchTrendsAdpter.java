/*
 * Shows a list of ProjectMessage items as match-trends rows through the shared
 * BaseRecyclerViewAdapter. getItemViewHolder inflates hht_item_match_trends, wraps it in a
 * NormalViewHolder whose fields ButterKnife fills, and wires item clicks. onBindViewHolder then
 * copies the item at that position into the row's views. The project name goes into both the
 * person-name and the video-name text views, and the image is loaded with Glide.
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
import com.renroria.honghuating.mvp.model.bean.ProjectMessage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MatchTrendsAdpter extends BaseRecyclerViewAdapter<ProjectMessage> {
    public MatchTrendsAdpter(List<ProjectMessage> list, Context context) {
        super(list);
        // Kept so setMatchInfo can hand it to Glide for image loads.
        this.mContext = context;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // When the base class's mIsShowFooter flag is set, the holder is neither cast nor filled.
        // No row data is bound in that state.
        if (!mIsShowFooter) {
            NormalViewHolder holder = (NormalViewHolder) viewHolder;
            setMatchInfo(holder, position);
        }
    }

    private void setMatchInfo(NormalViewHolder holder, int position) {
        ProjectMessage projectMessage = mList.get(position);
        holder.mMatchTrendsTvPersonName.setText(projectMessage.getProject_name());
        holder.mMatchTrendsTvThumbsSize.setText(projectMessage.getHelp_num());
        // The load is tied to mContext. Glide replaces whatever image a recycled holder's view was
        // showing or still loading.
        Glide.with(mContext).load(projectMessage.getProject_img()).into(holder.mMatchTrendsIvVideImg);
        // This view gets the same project name that the person-name view got.
        holder.mMatchTrendsTvVideName.setText(projectMessage.getProject_name());

    }
    @Override
    public RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
        // Click wiring is done once per created holder, not on every bind.
        NormalViewHolder holder = new NormalViewHolder(getView(parent, R.layout.hht_item_match_trends));
        setItemOnClickEvent(holder);
        return holder;
    }

    /**
     * Holder for one match-trends row. Its package-private fields are filled by ButterKnife.bind
     * in the constructor, so they are null before that call returns.
     */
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
            ButterKnife.bind(this, view);
        }
    }
}
