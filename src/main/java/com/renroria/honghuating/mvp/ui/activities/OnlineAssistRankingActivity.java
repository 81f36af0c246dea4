/*
 * Screen that shows one ranking page per assist category of a match, all in a swipeable tab strip.
 * initVariables asks a RankingTitlePresenterImpl for the categories of the "matchID" intent extra.
 * The presenter reports back through showRankingTitle, which builds one RankingFragment per
 * category and installs the pager adapter. initViews links the TabLayout to the same ViewPager, so
 * the tabs follow whatever adapter the pager ends up with.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;
import com.renroria.honghuating.mvp.model.RankingApiImpl;
import com.renroria.honghuating.mvp.model.bean.AssistInfoBean;
import com.renroria.honghuating.mvp.model.bean.RankingInfoBean;
import com.renroria.honghuating.mvp.presenter.RankingTitlePresenterImpl;
import com.renroria.honghuating.mvp.ui.adapter.PostFragmentPagerAdapter;
import com.renroria.honghuating.mvp.ui.fragments.RankingFragment;
import com.renroria.honghuating.mvp.view.RankingView;

import java.util.ArrayList;
import java.util.List;

public class OnlineAssistRankingActivity extends BaseAppCompatActivity implements RankingView {

    @BindView(R.id.match_ranking_tab)
    TabLayout matchRankingTab;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.match_ranking_viewpage)
    ViewPager matchRankingViewpage;


    /**
     * Index-aligned with fragmentTitls: entry i is the page whose tab label is
     * fragmentTitls.get(i).
     */
    private ArrayList<Fragment> fragments = new ArrayList();
    private ArrayList<String> fragmentTitls = new ArrayList();


    @Override
    public void initVariables() {
        // The presenter is held only in this local, and its reply arrives through the RankingView
        // callbacks below.
        RankingTitlePresenterImpl rankingTitlePresenter = new RankingTitlePresenterImpl(this, new RankingApiImpl());
        rankingTitlePresenter.getRankingTitle(getIntent().getStringExtra("matchID"));
    }

    /**
     * Every page gets the same match id from the intent and differs only in rankingType.
     */
    public RankingFragment creatRankingFragment(String rankingType) {
        return RankingFragment.newInstance(getIntent().getStringExtra("matchID"), rankingType);
    }

    @Override
    public void initViews() {
        initToobar(toolbar);
        toolbarTitle.setText("排行榜");
        // A height of zero hides the selected-tab underline.
        matchRankingTab.setSelectedTabIndicatorHeight(0);
        matchRankingTab.setupWithViewPager(matchRankingViewpage);
    }

    @Override
    public void initOnClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_online_match_ranking;
    }

    @Override
    public void initViewBefore() {

    }

    @Override
    public void showRankingTitle(List<AssistInfoBean> list) {
        // Each assist becomes one page, so a list of three assists gives three tabs in list order.
        // An empty list yields an adapter with no pages, and a null list throws here. Items are
        // appended to the activity's lists, which are not reset here.
        for (AssistInfoBean assistInfo : list) {
            fragments.add(creatRankingFragment(assistInfo.getAssist_id()));
            fragmentTitls.add(assistInfo.getAssist_name());
        }
        PostFragmentPagerAdapter adapter = new PostFragmentPagerAdapter(getSupportFragmentManager(), fragmentTitls, fragments);
        matchRankingViewpage.setAdapter(adapter);
    }

    @Override
    public void showRankList(List<RankingInfoBean> list) {

    }

}
