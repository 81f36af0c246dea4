/*
 * Shows the details of one match, passed in as the serializable extra "bean": its image, title,
 * time range and sign-up count. Both the personal and the group panel open KungFuActivity with the
 * same intent, which carries id 2 and the match id.
 */
package com.renroria.honght.ui.activity.competition;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renroria.honght.R;
import com.renroria.honght.entity.MatchListBean;
import com.renroria.honght.glide.GlideUtils;
import com.renroria.honght.ui.activity.home.KungFuActivity;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.utils.DateUtils;

/**
 * 专题详情
 */
public class CompetitionThemeActivity extends BaseActivity {
    @BindView(R.id.relative_personage)
    RelativeLayout relativePersonage;
    @BindView(R.id.relative_group)
    RelativeLayout relativeGroup;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.people_num)
    TextView peopleNum;
    @BindView(R.id.tag)
    TextView tag;
    /**
     * Set in initData and read in setListener, so initData must run first or the intent built
     * there fails on a null bean.
     */
    private MatchListBean.ResultsBean bean;


    @Override
    public int getLayoutId() {
        return R.layout.activity_competition_theme;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields of this activity to its views.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The extra is required, because every following line dereferences bean.
        bean = (MatchListBean.ResultsBean) getIntent().getSerializableExtra("bean");
        GlideUtils.disPlay(context, bean.getMatch_img(), img);
        title.setText(bean.getMatch_title());
        // Both times go through Long.valueOf, so each must be a decimal number string; the two
        // formatted dates are joined with " — ".
        time.setText(DateUtils.format(Long.valueOf(bean.getMatch_start_time())) + " — " + DateUtils.format(Long.valueOf(bean.getMatch_end_time())));
        // The sign-up count is shown with the "报名" suffix added after it.
        peopleNum.setText(bean.getMatch_user() + "报名");
    }

    @Override
    public void setListener() {
        // A single intent serves both panels, so either click opens the same screen with the int
        // extra id 2 and this match's id.
        Intent intent = new Intent(this, KungFuActivity.class);
        intent.putExtra("id", 2);
        intent.putExtra("matchId", bean.getMatch_id());
        relativePersonage.setOnClickListener(view -> {
            startActivity(intent);
        });
        relativeGroup.setOnClickListener(view -> {
            startActivity(intent);
        });
    }
}
