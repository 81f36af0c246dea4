/*
 * Renders a ranking list. getItemViewHolder inflates hht_item_ranking_list and registers clicks,
 * and onBindViewHolder takes the RankingInfoBean at the position from mList and writes the avatar,
 * name, project and popularity into the holder. The data list and context come from the base
 * adapter, and binding is skipped while mIsShowFooter is set.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.model.bean.RankingInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RanklingItemAdpter extends BaseRecyclerViewAdapter<RankingInfoBean> {
    public RanklingItemAdpter(List<RankingInfoBean> list, Context context) {
        super(list);
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Cast and fill happen only when the footer flag is false; any holder of another type
        // would fail the cast.
        if (!mIsShowFooter) {
            NormalViewHolder vh = (NormalViewHolder) holder;
            setRankingInfo(vh, position);
        }
    }

    private void setRankingInfo(NormalViewHolder vh, int position) {
        RankingInfoBean rankingInfoBean = mList.get(position);
        // The avatar goes into a CircleImageView, and Glide loads it asynchronously, so the text
        // below is set before the image appears.
        Glide.with(mContext)
                .load(rankingInfoBean.getUser_photo())
                .into(vh.itemCivRanking);
        vh.itemTvRankingName.setText(rankingInfoBean.getUser_name());
        vh.itemTvRankingProject.setText(rankingInfoBean.getProject_name());
        // The popularity number is concatenated with the literal 人气, e.g. 250 gives "250人气".
        vh.itemTvRankingRenqi.setText(rankingInfoBean.getNumber() + "人气");
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
        NormalViewHolder vh = new NormalViewHolder(getView(parent, R.layout.hht_item_ranking_list));
        setItemOnClickEvent(vh);
        return vh;
    }

    static class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_ranking_renqi)
        TextView itemTvRankingRenqi;
        @BindView(R.id.item_tv_ranking_project)
        TextView itemTvRankingProject;
        @BindView(R.id.item_tv_ranking_name)
        TextView itemTvRankingName;
        @BindView(R.id.item_civ_ranking)
        CircleImageView itemCivRanking;

        NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
