/*
 * Fills the rows of an article's comment list from ArticleDetails comment entries. getLayoutResId
 * and bindHolder supply the row layout and an empty holder, and bindData fills a holder for one
 * entry. bindData shows the commenter's avatar, name and text, and the first reply if there is
 * one. It also wires the reply icon to open CommentActivity for that comment. The adapter's
 * context must be a TheArticleDetailsActivity, because the click handler casts to it.
 */
package com.renroria.honght.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renroria.honght.R;
import com.renroria.honght.glide.GlideUtils;
import com.renroria.honght.ui.activity.CommentActivity;
import com.renroria.honght.ui.activity.TheArticleDetailsActivity;
import com.renroria.honght.view.CircleImageView;
import com.hy.basic.framework.adapter.AbstractLxcBaseAdapter;
import com.hy.basic.framework.entity.BaseHoler;
import com.hy.basic.framework.http.respond.ArticleDetails;

public class CommentListAdapter extends AbstractLxcBaseAdapter<ArticleDetails.ResultsBean.CommentDataBean, CommentListAdapter.MyViewHolder> {


    public CommentListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_list_view_comment;
    }

    @Override
    public MyViewHolder bindHolder() {
        return new MyViewHolder();
    }

    @Override
    public void bindData(MyViewHolder holder, int position, final ArticleDetails.ResultsBean.CommentDataBean entity) {


        GlideUtils.disPlay(mContext, entity.getUser_photo(), holder.imgHeadPortrait);
        holder.massage.setText(entity.getComment_desc());
        holder.txtUserName.setText(entity.getUser_name());
        // Only the first reply is shown, however many exist. Both branches set visibility, so a
        // holder keeps no visibility from an earlier bind.
        if (entity.getReply_data().size() > 0) {
            holder.replyGroup.setVisibility(View.VISIBLE);
            holder.replyMessage.setText(entity.getReply_data().get(0).getReply_desc());
        } else {
            holder.replyGroup.setVisibility(View.GONE);
        }

        // A new listener is set on every bind so that it captures this entity, replacing any
        // listener set for an earlier entry.
        holder.imgPinglun.setOnClickListener((view) -> {
            Intent intent = new Intent(mContext, CommentActivity.class);
            // CommentActivity receives the comment id under the key "id", and its result returns
            // to the activity with request code 200. Casting mContext throws ClassCastException if
            // the adapter was built with any other context.
            intent.putExtra("id", entity.getComment_id());
            ((TheArticleDetailsActivity) mContext).startActivityForResult(intent, 200);
        });
    }

    /**
     * Fields stay package-private so the binding class in this package can assign and clear them
     * by id.
     */
    public class MyViewHolder extends BaseHoler {

        @BindView(R.id.img_head_portrait)
        CircleImageView imgHeadPortrait;
        @BindView(R.id.txt_user_name)
        TextView txtUserName;
        @BindView(R.id.img_pinglun)
        ImageView imgPinglun;
        @BindView(R.id.massage)
        TextView massage;
        @BindView(R.id.reply_message)
        TextView replyMessage;
        @BindView(R.id.reply_group)
        LinearLayout replyGroup;
    }
}
