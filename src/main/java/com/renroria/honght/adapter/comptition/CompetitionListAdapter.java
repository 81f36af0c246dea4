/*
 * Fills each competition row from a MatchListBean.ResultsBean. bindData looks up the row's views
 * by id on every bind, loads the match image through GlideUtils, and writes the title, a state
 * label, the time range and the sign-up count. The label is chosen from the match_state string,
 * and both time fields are parsed as longs before DateUtils formats them.
 */
package com.renroria.honght.adapter.comptition;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.renroria.honght.R;
import com.renroria.honght.entity.MatchListBean;
import com.renroria.honght.glide.GlideUtils;
import com.hy.basic.framework.adapter.AbstractLxcBaseAdapter;
import com.hy.basic.framework.entity.BaseHoler;
import com.hy.basic.framework.utils.DateUtils;

public class CompetitionListAdapter extends AbstractLxcBaseAdapter<MatchListBean.ResultsBean, CompetitionListAdapter.MyViewHolder> {

    /**
     * Kept so that bindData can hand a Context to GlideUtils.
     */
    private Context context;

    public CompetitionListAdapter(Context activity) {
        super(activity);
        this.context = activity;
    }

    @Override
    public MyViewHolder bindHolder() {
        return new MyViewHolder();
    }

    @Override
    public void bindData(MyViewHolder holder, int position, MatchListBean.ResultsBean t) {
        TextView tag = holder.getConvertView().findViewById(R.id.tag);
        ImageView img = holder.getConvertView().findViewById(R.id.img);
        TextView title = holder.getConvertView().findViewById(R.id.title);
        TextView time = holder.getConvertView().findViewById(R.id.time);
        TextView people_num = holder.getConvertView().findViewById(R.id.people_num);

        GlideUtils.disPlay(context, t.getMatch_img(), img);
        title.setText(t.getMatch_title());
        // "1" gives 报名中 (registration open) and "2" gives 进行中 (in progress); any other value,
        // including null, falls through to 已结束 (ended).
        tag.setText("1".equals(t.getMatch_state()) ? "报名中" : "2".equals(t.getMatch_state()) ? "进行中" : "已结束");
        // Long.valueOf throws NumberFormatException when either time string is null or not a
        // decimal integer, so both fields must hold numeric values.
        time.setText(DateUtils.format(Long.valueOf(t.getMatch_start_time())) + " — " + DateUtils.format(Long.valueOf(t.getMatch_end_time())));
        people_num.setText(t.getMatch_user() + "报名");

    }

    @Override
    public int getLayoutResId() {
        // This layout must contain tag, img, title, time and people_num, because bindData looks up
        // those ids in it.
        return R.layout.fragment_competition_list_item;
    }

    public class MyViewHolder extends BaseHoler {
    }


}
