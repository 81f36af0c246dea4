/*
 * Hosts two tabs of match lists in a ViewPager. initVariables builds one MineMatchFragment per
 * status together with its title, and initViews links the TabLayout to the pager and installs an
 * adapter over those two lists. The lists must be filled before initViews builds the adapter from
 * them.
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
import com.renroria.honghuating.mvp.ui.fragments.MineMatchFragment;

import java.util.ArrayList;

public class MineMatchActivity extends BaseAppCompatActivity {


    /**
     * Index i of titles labels the fragment made with status i + 1.
     */
    private String[] titles = {"已参赛", "未参赛"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> fragmentTitls = new ArrayList<>();
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mine_match_tablayout)
    TabLayout mineMatchTablayout;
    @BindView(R.id.mine_match_viewpager)
    ViewPager mineMatchViewpager;

    @Override
    public void initVariables() {

        // Index 0 gives status 1 with "已参赛" and index 1 gives status 2 with "未参赛"; fragments and
        // fragmentTitls grow in step so the adapter can pair them by position.
        for (int i = 0; i < 2; i++) {
            fragments.add(creatMineMatchFragment(i + 1));
            fragmentTitls.add(titles[i]);
        }
    }

    @Override
    public void initViewBefore() {

    }

    @Override
    public void initViews() {
        initToobar(toolbar);
        mineMatchTablayout.setupWithViewPager(mineMatchViewpager);
        PostFragmentPagerAdapter pagerAdapter = new PostFragmentPagerAdapter(getSupportFragmentManager(), fragmentTitls, fragments);
        mineMatchViewpager.setAdapter(pagerAdapter);
    }

    @Override
    public void initOnClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_mine_match;
    }


    /**
     * matchStatus is 1-based and passed to newInstance.
     */
    public MineMatchFragment creatMineMatchFragment(int matchStatus) {
        return MineMatchFragment.newInstance(matchStatus);
    }
}
