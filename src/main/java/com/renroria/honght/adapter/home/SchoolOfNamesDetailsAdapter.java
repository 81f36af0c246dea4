/*
 * Fills the course grid on the person details screen. The activity passes a course list to the
 * adapter. For each entry, bindData writes the course content, the course_seen value and the name
 * into a holder of the fragment_square_girl row layout, then loads the course image.
 */
package com.renroria.honght.adapter.home;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.renroria.honght.R;
import com.renroria.honght.entity.ColumnPersonDescBean;
import com.renroria.honght.view.CircleImageView;
import com.renroria.honght.view.RoundImageView;
import com.hy.basic.framework.adapter.AbstractLxcBaseAdapter;
import com.hy.basic.framework.entity.BaseHoler;

public class SchoolOfNamesDetailsAdapter extends AbstractLxcBaseAdapter<ColumnPersonDescBean.ResultsBean.CourseMessageBean, SchoolOfNamesDetailsAdapter.MyViewHolder> {

    private Context context;

    public SchoolOfNamesDetailsAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_square_girl;
    }

    @Override
    public MyViewHolder bindHolder() {
        return new MyViewHolder();
    }

    @Override
    public void bindData(MyViewHolder holder, int i, ColumnPersonDescBean.ResultsBean.CourseMessageBean bean) {
        holder.txtDec.setText(bean.getCourse_content());
        holder.txtUserLike.setText(bean.getCourse_seen());
        holder.txtUserName.setText(bean.getCourse_name());
        // asBitmap decodes the course image as a still bitmap, so an animated source shows a
        // single frame in the rounded view.
        Glide.with(mContext).asBitmap().load(bean
                .getCourse_img()).into(holder.imgSrc);
    }

    public class MyViewHolder extends BaseHoler {
        @BindView(R.id.img_user_head)
        CircleImageView imgUserHead;
        @BindView(R.id.txt_user_name)
        TextView txtUserName;
        @BindView(R.id.txt_user_like)
        TextView txtUserLike;
        @BindView(R.id.img_src)
        RoundImageView imgSrc;
        @BindView(R.id.txt_dec)
        TextView txtDec;
    }
}
