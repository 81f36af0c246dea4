/*
 * Shows a CultureFragment and an InformationFragment as two pages of a ViewPager, with a TabLayout
 * strip above them, under a toolbar whose title comes from resources. initVariables fills the
 * title list and the fragment list in the same order, and initViews passes both to the pager
 * adapter.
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
import com.renroria.honghuating.mvp.ui.fragments.CultureFragment;
import com.renroria.honghuating.mvp.ui.fragments.InformationFragment;

import java.util.ArrayList;

public class InformationActivity extends BaseAppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.culture_tab)
    TabLayout mCultureTab;
    @BindView(R.id.culture_viewpage)
    ViewPager mCultureViewpage;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    /**
     * initViews builds the adapter from these lists, so they have to be filled by then; running
     * initVariables again would append a second set.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> fragmentTitls = new ArrayList<>();
    private String[] titls = {"相关资讯", "人物介绍"};

    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_culture;
    }


    @Override
    public void initVariables() {
        for (int i = 0; i < titls.length; i++) {
            fragmentTitls.add(titls[i]);
        }
        // Each newInstance gets its page index, 0 or 1, the same as its position in fragments.
        CultureFragment cultureFragment = creatCultureFragment(0);
        fragments.add(cultureFragment);

        InformationFragment informationFragment = creatInformationFragment(1);
        fragments.add(informationFragment);

    }

    @Override
    public void initOnClick() {
    }

    @Override
    public void initViews() {
        initToobar(toolbar);
        mToolbarTitle.setText(mResources.getString(R.string.information));
        // Linking the tabs before the adapter is set still produces tabs, because
        // setupWithViewPager by default follows later adapter changes on the pager.
        mCultureTab.setupWithViewPager(mCultureViewpage);
        PostFragmentPagerAdapter fragmentPagerAdapter = new PostFragmentPagerAdapter(getSupportFragmentManager(), fragmentTitls, fragments);
        mCultureViewpage.setAdapter(fragmentPagerAdapter);
    }

    @Override
    public void initViewBefore() {


    }

    public CultureFragment creatCultureFragment(int requestCode) {
        return CultureFragment.newInstance(requestCode);
    }

    public InformationFragment creatInformationFragment(int requestCode) {
        return InformationFragment.newInstance(requestCode);
    }
}
