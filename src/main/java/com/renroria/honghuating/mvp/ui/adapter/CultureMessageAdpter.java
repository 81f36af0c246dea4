/*
 * Feed adapter that merges an optional company header with a message list. Position 0 is the
 * company when Company_message is present, and every later position maps to the List_message index
 * at position minus companyCount. getItemViewType picks video for a message with a non-empty
 * News_video and news otherwise. onCreateViewHolder chooses the layout and view ids for that type
 * and attaches click routing, and onBindViewHolder fills the holder from the company or the
 * message.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.model.bean.CompanyInfoBean;
import com.renroria.honghuating.mvp.model.bean.CultureInfoBean;
import com.renroria.honghuating.mvp.model.bean.CultureMessage;

import java.util.List;

/**
 * 企业资讯：有 Company_message 时第一行是企业，其后 List_message 每条一行（有 News_video 的是视频，否则是新闻）。
 * 新闻和视频的点击回调它在 List_message 中的位置
 */
public class CultureMessageAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_COMPANY = 0;
    private static final int TYPE_NEWS = 1;
    private static final int TYPE_VIDEO = 2;

    /**
     * Both are taken once from the bean at construction; a null bean leaves both null, which gives
     * an empty adapter.
     */
    private final CompanyInfoBean mCompany;
    private final List<CultureMessage> mList;
    private final Context mContext;
    /**
     * The company and news callbacks share the OnItemClickListener type. Only onCompanyItemClick
     * is ever called on the first and only onNewItemClick on the second.
     */
    private OnItemClickListener onConpayItemClick;
    private OnItemClickListener onNewItemClick;
    private OnVideoItemClickListener onVideoItemClick;

    public interface OnItemClickListener {
        void onCompanyItemClick(View view, int position);

        void onNewItemClick(View view, int position);
    }

    public interface OnVideoItemClickListener {
        void onVideoItemClick(View view, int position);
    }

    public CultureMessageAdpter(CultureInfoBean cultureInfoBean, Context context) {
        this.mCompany = cultureInfoBean == null ? null : cultureInfoBean.Company_message;
        this.mList = cultureInfoBean == null ? null : cultureInfoBean.List_message;
        this.mContext = context;
    }

    public void setOnConpayItemClick(OnItemClickListener onConpayItemClick) {
        this.onConpayItemClick = onConpayItemClick;
    }

    public void setOnNewItemClick(OnItemClickListener onNewItemClick) {
        this.onNewItemClick = onNewItemClick;
    }

    public void setOnVideoItemClick(OnVideoItemClickListener onVideoItemClick) {
        this.onVideoItemClick = onVideoItemClick;
    }

    /**
     * Offset between adapter positions and List_message indices: 1 with a header, 0 without.
     */
    private int companyCount() {
        return mCompany == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < companyCount()) {
            return TYPE_COMPANY;
        }
        // With a header, position 3 reads List_message index 2. An empty or null News_video counts
        // as news.
        return TextUtils.isEmpty(mList.get(position - companyCount()).getNews_video()) ? TYPE_NEWS : TYPE_VIDEO;
    }

    @Override
    public int getItemCount() {
        // A header alone still counts as one row when the list is null.
        return companyCount() + (mList == null ? 0 : mList.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // The holder's view ids depend on viewType, so the layout chosen here must match the id
        // set that ItemViewHolder picks for the same type.
        int layout = viewType == TYPE_COMPANY ? R.layout.hht_item_culture_company
                : viewType == TYPE_VIDEO ? R.layout.hht_item_culture_video : R.layout.hht_item_culture_news;
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // viewType is captured per holder, so each holder always routes clicks as the type it was
        // created for.
        final ItemViewHolder holder = new ItemViewHolder(itemView, viewType);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time. With a header, the row at layout position 4 reports
                // List_message index 3.
                int position = holder.getLayoutPosition() - companyCount();
                if (viewType == TYPE_COMPANY) {
                    if (onConpayItemClick != null) {
                        // The company callback receives the raw layout position rather than a list
                        // index.
                        onConpayItemClick.onCompanyItemClick(v, holder.getLayoutPosition());
                    }
                } else if (viewType == TYPE_VIDEO) {
                    if (onVideoItemClick != null) {
                        onVideoItemClick.onVideoItemClick(v, position);
                    }
                } else if (onNewItemClick != null) {
                    onNewItemClick.onNewItemClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        // Header rows bind only title, desc and image, because name is never looked up for that
        // type.
        if (position < companyCount()) {
            vh.title.setText(mCompany.getCompany_name());
            vh.desc.setText(mCompany.getCompany_desc());
            Glide.with(mContext).load(mCompany.getCompany_img()).into(vh.image);
            return;
        }
        CultureMessage message = mList.get(position - companyCount());
        vh.title.setText(message.getNews_title());
        vh.name.setText(message.getNews_company());
        // The description line joins the reply count and the creation time; a count of 12 gives
        // "12评论 " followed by getCreate_at.
        vh.desc.setText(message.getReply_num() + "评论 " + message.getCreate_at());
        boolean video = getItemViewType(position) == TYPE_VIDEO;
        // Video rows load the video thumbnail and news rows the news image; the choice comes from
        // calling getItemViewType again.
        Glide.with(mContext).load(video ? message.getVideo_img() : message.getNews_img()).into(vh.image);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView name;
        TextView desc;

        ItemViewHolder(View view, int viewType) {
            super(view);
            // Company rows have no name view, so name stays null in holders of that type.
            if (viewType == TYPE_COMPANY) {
                image = (ImageView) view.findViewById(R.id.item_iv_culture_company);
                title = (TextView) view.findViewById(R.id.item_tv_culture_company_name);
                desc = (TextView) view.findViewById(R.id.item_tv_culture_company_desc);
            } else if (viewType == TYPE_VIDEO) {
                image = (ImageView) view.findViewById(R.id.item_iv_culture_video);
                title = (TextView) view.findViewById(R.id.item_tv_culture_video_title);
                name = (TextView) view.findViewById(R.id.item_tv_culture_video_name);
                desc = (TextView) view.findViewById(R.id.item_tv_culture_video_recommend);
            } else {
                image = (ImageView) view.findViewById(R.id.item_iv_culture_image);
                title = (TextView) view.findViewById(R.id.item_tv_culture_title);
                name = (TextView) view.findViewById(R.id.item_tv_culture_name);
                desc = (TextView) view.findViewById(R.id.item_tv_culture_recommend);
            }
        }
    }
}
