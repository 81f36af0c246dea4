/*
 * Follows the same pattern as ArrangeAdapter, but loads the full image through GlideUtils.disPlay
 * and renders the description as HTML.
 */
package com.renroria.honght.adapter.home;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.renroria.honght.R;
import com.renroria.honght.glide.GlideUtils;
import com.renroria.honght.entity.HomeListBean;
import com.hy.basic.framework.adapter.AbstractLxcBaseAdapter;
import com.hy.basic.framework.entity.BaseHoler;

import butterknife.BindView;

/**
 * Rows inflate activity_culture_list_item: picture, title and description of each HomeListBean.
 */
public class CnltrueAdapter extends AbstractLxcBaseAdapter<HomeListBean, CnltrueAdapter.MyViewHolder> {


    public CnltrueAdapter(Context activity) {
        super(activity);
    }

    @Override
    public MyViewHolder bindHolder() {
        return new MyViewHolder();
    }

    @Override
    public void bindData(MyViewHolder holder, int position, HomeListBean t) {
        holder.txtTitle.setText(t.getTitle());
        // Html.fromHtml turns markup in des into styled text, so tags such as b or br are rendered
        // instead of shown literally.
        holder.txtContent.setText(Html.fromHtml(t.getDes()));
        GlideUtils.disPlay(mContext, t.getImg(), holder.imgPic);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_culture_list_item;
    }

    /**
     * These ids must exist in activity_culture_list_item.
     */
    public class MyViewHolder extends BaseHoler {

        @BindView(R.id.img_pic)
        ImageView imgPic;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_content)
        TextView txtContent;
    }


}
