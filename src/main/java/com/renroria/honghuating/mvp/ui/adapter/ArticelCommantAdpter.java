/*
 * Lists comments on an article. Each row shows the commenter's photo loaded with Glide, the user
 * name, the comment text and the comment time converted by DateUtils. Items come from the
 * inherited mList by position, and rows are inflated from hht_item_commant with the base adapter's
 * click handling. When mIsShowFooter is set, binding does only the base class's work.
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
import com.renroria.honghuating.mvp.model.bean.CommentDataBean;
import com.renroria.honghuating.utils.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ArticelCommantAdpter extends BaseRecyclerViewAdapter<CommentDataBean> {


  /**
   * The context goes into the inherited mContext, which Glide needs when loading the photos.
   */
  public ArticelCommantAdpter(List<CommentDataBean> list, Context context) {
    super(list);
    this.mContext = context;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    // The cast to NormalViewHolder happens only while mIsShowFooter is false.
    if (!mIsShowFooter) {
      //正常布局
      setCommentInfo((NormalViewHolder) holder, position);
    }
  }

  private void setCommentInfo(NormalViewHolder holder, int position) {
    CommentDataBean info = mList.get(position);
    // Glide loads the user photo asynchronously into the circular image view.
    Glide.with(mContext)
      .load(info.getUser_photo())
      .into(holder.mItemCivCommantPhoto);
    // The raw comment_time value is turned into display text by DateUtils.timeStamp2Date before it
    // is shown.
    String dateTime = DateUtils.timeStamp2Date(info.getComment_time());
    holder.mItemTvCommantUsername.setText(info.getUser_name());
    holder.mItemTvCommantContant.setText(info.getComment_desc());
    holder.mItemTvCommantTime.setText(dateTime);
  }

  @Override
  public RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
    // Each holder gets the base adapter's item click handling when it is created.
    NormalViewHolder holder = new NormalViewHolder(getView(parent, R.layout.hht_item_commant));
    setItemOnClickEvent(holder);
    return holder;
  }


  static class NormalViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_civ_commant_photo)
    CircleImageView mItemCivCommantPhoto;
    @BindView(R.id.item_tv_commant_username)
    TextView mItemTvCommantUsername;
    @BindView(R.id.item_tv_commant_contant)
    TextView mItemTvCommantContant;
    @BindView(R.id.item_tv_commant_time)
    TextView mItemTvCommantTime;

    NormalViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
