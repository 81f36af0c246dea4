/*
 * Lists recommended courses in the shared school-of-names item layout, showing each course's
 * picture, description and learner count and hiding the name line. It supplies the base adapter
 * with a view holder, the layout id and a per-item binding step.
 */
package com.renroria.honght.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.renroria.honght.R;
import com.renroria.honght.entity.PersonCourseListBean;
import com.renroria.honght.view.RoundImageView;
import com.hy.basic.framework.adapter.AbstractLxcBaseAdapter;
import com.hy.basic.framework.entity.BaseHoler;

public class LearningSchoolOfNamesAdapter extends AbstractLxcBaseAdapter<PersonCourseListBean.ResultsBean.GroomCourseBean, LearningSchoolOfNamesAdapter.MyViewHolder> {
    /**
     * Kept for Glide image loading; the same context is also handed to the base adapter.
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

    public LearningSchoolOfNamesAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public MyViewHolder bindHolder() {
        return new MyViewHolder();
    }

    @Override
    public void bindData(MyViewHolder holder, int position, PersonCourseListBean.ResultsBean.GroomCourseBean data) {
        // The name line is hidden on every bind, so a reused row never shows it. The count is the
        // seen number followed by a learner label; for example, 12 gives "12 人学习".
        holder.txtName.setVisibility(View.GONE);
        holder.txtNum.setText(data.getSeen_num() + " 人学习");
        Glide.with(context).load(data.getPerson_img()).into(holder.imgPic);
        // The course description fills the title slot.
        holder.txtTitle.setText(data.getPerson_desc());

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_school_of_names_list;
    }


}
