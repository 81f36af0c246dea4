/*
 * Lists recommended news rows. Each row shows an image loaded with Glide, a title, a read label
 * and a comment label. Row creation and click wiring go through the base adapter's getView and
 * setItemOnClickEvent, and binding reads items from the inherited mList by position. When
 * mIsShowFooter is set, onBindViewHolder does only the base class's work.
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
import com.renroria.honghuating.mvp.model.bean.NewsInfo;

import java.util.List;

/**
 * 类描述：推荐新闻
 */
public class AboutArticleAdpter extends BaseRecyclerViewAdapter<NewsInfo> {


  /**
   * The context is stored in the inherited mContext, which setNewsInfo uses for string resources
   * and for Glide.
   */
  public AboutArticleAdpter(List<NewsInfo> list, Context context) {
    super(list);
    this.mContext = context;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    // The cast to NormalViewHolder happens only while mIsShowFooter is false, so no row content is
    // bound while the flag is set.
    if (!mIsShowFooter) {
      //正常布局
      setNewsInfo((NormalViewHolder) holder, position);
    }
  }

  private void setNewsInfo(NormalViewHolder holder, int position) {
    // position indexes mList directly, so it must lie within the list bounds.
    NewsInfo info = mList.get(position);
    Resources res = mContext.getResources();
    // The read label counts getMessage_answer and the comment label getMessage_comment, each
    // followed by its resource suffix.
    StringBuffer read = new StringBuffer().append(info.getMessage_answer()).append(res.getString(R.string.item_read));
    StringBuffer comment = new StringBuffer().append(info.getMessage_comment()).append(res.getString(R.string.item_command));
    holder.mItemTvNewTitle.setText(info.getMessage_title());
    holder.mItemTvNewRead.setText(read);
    holder.mItemTvNewComment.setText(comment);
    // Glide loads the image asynchronously into the row's image view.
    Glide.with(mContext)
      .load(info.getMessage_img())
      .into(holder.mItemIvNewImg);
  }

  @Override
  public RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
    // Every holder gets the base adapter's item click handling as soon as it is created.
    NormalViewHolder holder = new NormalViewHolder(getView(parent, R.layout.hht_item_recommend_news));
    setItemOnClickEvent(holder);
    return holder;
  }


  static class NormalViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_iv_new_img)
    ImageView mItemIvNewImg;
    @BindView(R.id.item_tv_new_title)
    TextView mItemTvNewTitle;
    @BindView(R.id.item_tv_new_comment)
    TextView mItemTvNewComment;
    @BindView(R.id.item_tv_new_read)
    TextView mItemTvNewRead;

    NormalViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
