/*
 * Lists related video rows. Each row shows a thumbnail loaded with Glide, the title, a read value
 * and a comment value, all taken from NewsInfo items in the inherited mList. Rows are inflated
 * from hht_item_about_video and get the base adapter's click handling. When mIsShowFooter is set,
 * binding does only the base class's work.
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
import com.renroria.honghuating.mvp.model.bean.NewsInfo;

import java.util.List;

public class AboutVideoAdpter extends BaseRecyclerViewAdapter<NewsInfo> {


  /**
   * The context goes into the inherited mContext that Glide uses in setVideoInfo.
   */
  public AboutVideoAdpter(List<NewsInfo> list, Context context) {
    super(list);
    this.mContext = context;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    // The cast to NormalViewHolder happens only while mIsShowFooter is false.
    if (!mIsShowFooter) {
      //正常布局
      setVideoInfo((NormalViewHolder) holder, position);
    }
  }

  private void setVideoInfo(NormalViewHolder holder, int position) {
    NewsInfo info = mList.get(position);
    // The thumbnail comes from getVideo_img, not from the message image field.
    Glide.with(mContext)
      .load(info.getVideo_img())
      .into(holder.mItemIvVedioImg);
    holder.mItemIvVedioName.setText(info.getMessage_title());
    // getMessage_answer goes straight to setText with no suffix. The next line appends the literal
    // 阅读 to getMessage_comment, so a comment value of 5 shows as 5阅读.
    holder.mItemIvVedioReadCount.setText(info.getMessage_answer());
    holder.mItemIvVedioCommandCount.setText(info.getMessage_comment() + "阅读");
  }

  @Override
  public RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
    // Each new holder is registered for the base adapter's item click handling before it is
    // returned.
    NormalViewHolder holder = new NormalViewHolder(getView(parent, R.layout.hht_item_about_video));
    setItemOnClickEvent(holder);
    return holder;
  }


  static class NormalViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_iv_vedio_img)
    ImageView mItemIvVedioImg;
    @BindView(R.id.item_iv_vedio_name)
    TextView mItemIvVedioName;
    @BindView(R.id.item_iv_vedio_read_count)
    TextView mItemIvVedioReadCount;
    @BindView(R.id.item_iv_vedio_command_count)
    TextView mItemIvVedioCommandCount;

    NormalViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
