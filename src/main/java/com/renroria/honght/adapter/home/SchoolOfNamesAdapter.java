/*
 * Lists the people of a column in the same item layout the course list uses. Each row is filled
 * with the person's name, description, picture and viewer count from one
 * ColumnPersonListBean.ResultsBean.
 */
package com.renroria.honght.adapter.home;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.renroria.honght.R;
import com.renroria.honght.entity.ColumnPersonListBean;
import com.renroria.honght.view.RoundImageView;
import com.hy.basic.framework.adapter.AbstractLxcBaseAdapter;
import com.hy.basic.framework.entity.BaseHoler;

public class SchoolOfNamesAdapter extends AbstractLxcBaseAdapter<ColumnPersonListBean.ResultsBean, SchoolOfNamesAdapter.MyViewHolder> {
    /**
     * Used only for Glide here; the base adapter receives the same context.
     */
    Context context;

    public class MyViewHolder extends BaseHoler {

        @BindView(R.id.img_pic)
        RoundImageView imgPic;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_num)
        TextView txtNum;


    }

    public SchoolOfNamesAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public MyViewHolder bindHolder() {
        return new MyViewHolder();
    }

    @Override
    public void bindData(MyViewHolder holder, int position, ColumnPersonListBean.ResultsBean data) {
        holder.txtName.setText(data.getPerson_name());
        // Unlike the course list, this adapter keeps the name line visible. A seen number of 40,
        // for example, shows "40 人浏览".
        holder.txtNum.setText(data.getSeen_num() + " 人浏览");
        holder.txtTitle.setText(data.getPerson_desc());
        Glide.with(context).load(data.getPerson_img()).into(holder.imgPic);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_school_of_names_list;
    }


}
