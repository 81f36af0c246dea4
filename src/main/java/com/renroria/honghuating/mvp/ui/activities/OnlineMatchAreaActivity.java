/*
 * Screen for a match area with three fixed video tabs. Each tab is an OnlineMatchVideoFragment
 * built from the "columID" and "matchID" intent extras plus a per-tab flag. initViews builds the
 * pages and sets the pager adapter, then ties the tab strip to the pager. The tabs therefore take
 * their labels straight from the adapter.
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
import com.renroria.honghuating.mvp.ui.adapter.PostFragmentPagerAdapter;
import com.renroria.honghuating.mvp.ui.fragments.OnlineMatchVideoFragment;

import java.util.ArrayList;

public class OnlineMatchAreaActivity extends BaseAppCompatActivity {

    @BindView(R.id.match_area_tab)
    TabLayout matchAreaTab;
    @BindView(R.id.match_area_viewpage)
    ViewPager matchAreaViewpage;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ArrayList<Fragment> fragments = new ArrayList();
    private ArrayList<String> fragmentTitls = new ArrayList();

    /**
     * titls and fragmentType are read by the same index, so tab i shows titls[i] and its fragment
     * gets fragmentType[i]. For example, tab 1 is "全部" with "Y", and tabs 0 and 2 get "N".
     */
    private String[] titls = {"推荐", "全部", "筛选"};
    private String[] fragmentType = {"N", "Y", "N"};

    public OnlineMatchVideoFragment creatOnlineMatchVideoFragment(String fragmentType) {
        return OnlineMatchVideoFragment.newInstance(getIntent().getStringExtra("columID"),
                getIntent().getStringExtra("matchID"), fragmentType);
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews() {
        // The fixed bound 3 matches the length of both arrays. Adding a tab means extending both
        // arrays and this bound together.
        for (int i = 0; i < 3; i++) {
            fragments.add(creatOnlineMatchVideoFragment(fragmentType[i]));
            fragmentTitls.add(titls[i]);
        }
        PostFragmentPagerAdapter adapter = new PostFragmentPagerAdapter(getSupportFragmentManager(), fragmentTitls, fragments);
        matchAreaViewpage.setAdapter(adapter);
        initToobar(toolbar);
        toolbarTitle.setText("赛场");
        matchAreaTab.setSelectedTabIndicatorHeight(0);
        // The adapter is set before this call, so the three tabs are created at once with the
        // adapter's titles.
        matchAreaTab.setupWithViewPager(matchAreaViewpage);
    }

    @Override
    public void initOnClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_match_area;
    }

    @Override
    public void initViewBefore() {

    }

}
