/*
 * bindData writes a HomeListBean's title and description into two text views and loads its image
 * as a circle through GlideUtils.disCirclePlay. The views come from the bound holder fields.
 */
package com.renroria.honght.adapter.home;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.renroria.honght.R;
import com.renroria.honght.glide.GlideUtils;
import com.renroria.honght.entity.HomeListBean;
import com.hy.basic.framework.adapter.AbstractLxcBaseAdapter;
import com.hy.basic.framework.entity.BaseHoler;

import butterknife.BindView;

/**
 * Ranking rows: each entry's photo, name and project, from HomeListBean.
 */
public class ArrangeAdapter extends AbstractLxcBaseAdapter<HomeListBean, ArrangeAdapter.MyViewHolder> {


    public ArrangeAdapter(Context activity) {
        super(activity);
    }

    @Override
    public MyViewHolder bindHolder() {
        return new MyViewHolder();
    }

    @Override
    public void bindData(MyViewHolder holder, int position, HomeListBean t) {
        holder.txtTitle.setText(t.getTitle());
        // txtName shows the description field, not a name.
        holder.txtName.setText(t.getDes());
        // mContext comes from the base adapter; CompetitionListAdapter keeps its own Context field
        // instead.
        GlideUtils.disCirclePlay(mContext, t.getImg(), holder.imgPic);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_arrange;
    }

    /**
     * The field ids must exist in item_arrange so that the binding can find them.
     */
    public class MyViewHolder extends BaseHoler {
        @BindView(R.id.img_pic)
        ImageView imgPic;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_name)
        TextView txtName;
    }


}
