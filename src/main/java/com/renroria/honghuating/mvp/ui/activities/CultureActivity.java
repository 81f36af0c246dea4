/*
 * Shows one tab per company, each holding a culture fragment built from that company's id. The
 * presenter loads the company list during initVariables and hands it to showCompanyCultureTitl.
 * That method rebuilds the tab titles and fragments and installs a new pager adapter. The tab
 * strip is linked to the pager in initViews, so the tabs follow whatever adapter the pager holds.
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
import com.renroria.honghuating.mvp.model.CultureApiImpl;
import com.renroria.honghuating.mvp.model.bean.CompanyInfoBean;
import com.renroria.honghuating.mvp.presenter.CultureCompanyListPresenterImplImpl;
import com.renroria.honghuating.mvp.ui.adapter.PostFragmentPagerAdapter;
import com.renroria.honghuating.mvp.ui.fragments.CultureFragment;
import com.renroria.honghuating.mvp.view.CultureView;

import java.util.ArrayList;
import java.util.List;

public class CultureActivity extends BaseAppCompatActivity implements CultureView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.culture_tab)
    TabLayout mCultureTab;
    @BindView(R.id.culture_viewpage)
    ViewPager mCultureViewpage;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    private CultureCompanyListPresenterImplImpl mCultureCompanyListPresenterImpl;
    /**
     * Kept parallel with fragmentTitls: the title at each index labels the fragment at the same
     * index.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> fragmentTitls = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_culture;
    }

    @Override
    public void initVariables() {
        mCultureCompanyListPresenterImpl = new CultureCompanyListPresenterImplImpl(this,
                new CultureApiImpl());
        mCultureCompanyListPresenterImpl.loadCompanyCultureList(" ");
    }

    @Override
    public void initViews() {
        initToobar(toolbar);
        mToolbarTitle.setText(mResources.getString(R.string.company_culture));
        mCultureTab.setupWithViewPager(mCultureViewpage);
    }



    @Override
    public void showCompanyCultureTitl(List<CompanyInfoBean> companyInfoList) {
        // Both lists are cleared together, so a repeated result replaces the tabs instead of
        // appending to them, and the two lists keep the same length. Example: a list of three
        // companies yields three titles, three fragments and three tabs.
        fragmentTitls.clear();
        fragments.clear();
        for (CompanyInfoBean companyInfoBean : companyInfoList) {
            fragmentTitls.add(companyInfoBean.getCompany_name());
            // The company id arrives as a string and is parsed to an int; a non-numeric id throws
            // NumberFormatException.
            CultureFragment cultureFragment = creatCultureFragment(Integer.parseInt(companyInfoBean.getCompany_id()));
            fragments.add(cultureFragment);
        }
        PostFragmentPagerAdapter adapter = new PostFragmentPagerAdapter(getSupportFragmentManager(), fragmentTitls, fragments);
        mCultureViewpage.setAdapter(adapter);
    }
    public CultureFragment creatCultureFragment(int companyId) {
        return CultureFragment.newInstance(companyId);
    }

    @Override
    public void initOnClick() {
    }

    @Override
    public void initViewBefore() {
    }
}
