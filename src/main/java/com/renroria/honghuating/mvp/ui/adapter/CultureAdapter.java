/*
 * Shows a list of CultureMessage items as RecyclerView rows, on top of BaseRecyclerViewAdapter,
 * which supplies mList, mContext, mIsShowFooter, getView and setItemOnClickEvent.
 * getItemViewHolder inflates the row layout, binds its views through NormalViewHolder and attaches
 * click handling. onBindViewHolder lets the base class run first and then fills the row from the
 * item at that position. A row shows the title, the company, a line with the reply count and
 * creation time, and an image that Glide loads from a URL or path.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.model.bean.CultureMessage;

import java.util.List;

public class CultureAdapter extends BaseRecyclerViewAdapter<CultureMessage> {
    public CultureAdapter(Context context, List<CultureMessage> data) {
        super(data);
        // Kept in the base class field; setCultureItem passes it to Glide, so it must be set
        // before any row is bound.
        mContext = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Rows are filled only while mIsShowFooter is false, and the cast holds only for holders
        // made by getItemViewHolder below.
        if (!mIsShowFooter) {
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            setCultureItem(normalViewHolder, position);
        }
    }

    private void setCultureItem(NormalViewHolder holder, int position) {
        CultureMessage cultureMessage = mList.get(position);
        holder.mItemTvCultureTitle.setText(cultureMessage.getNews_title());
        holder.mItemTvCultureName.setText(cultureMessage.getNews_company());
        StringBuffer stringBuffer = new StringBuffer();
        // For a reply count of 12, the text starts with "12评论 " and is followed by the create_at
        // value.
        stringBuffer.append(cultureMessage.getReply_num())
                .append("评论").append(" ")
                .append(cultureMessage.getCreate_at());
        holder.mItemTvCultureRecommend.setText(stringBuffer);
        // Glide ties the load to this ImageView, so on a recycled row the new item's image
        // replaces the pending or old one.
        Glide.with(mContext).load(cultureMessage.getNews_img()).into(holder.mItemIvCultureImage);
    }

    static class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_culture_title)
        TextView mItemTvCultureTitle;
        @BindView(R.id.item_iv_culture_image)
        ImageView mItemIvCultureImage;
        @BindView(R.id.item_tv_culture_name)
        TextView mItemTvCultureName;
        @BindView(R.id.item_tv_culture_recommend)
        TextView mItemTvCultureRecommend;
        @BindView(R.id.item_cl_culture_news)
        ConstraintLayout mItemTvClCultureNews;

        NormalViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the row view; they stay null until this call.
            ButterKnife.bind(this, view);

        }
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
        View itemView = getView(parent, R.layout.hht_item_culture_news);
        NormalViewHolder normalViewHolder = new NormalViewHolder(itemView);
        // Click handling is attached once per holder when it is created, not on every bind.
        setItemOnClickEvent(normalViewHolder);
        //返回一个Item
        return normalViewHolder;
    }
}
