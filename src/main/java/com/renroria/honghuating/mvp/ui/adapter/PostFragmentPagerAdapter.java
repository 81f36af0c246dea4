/*
 * Feeds a ViewPager with fragments and tab titles that the caller supplies as two lists, both read
 * by position.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class PostFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<String> mTitles;
    private List<Fragment> mPostFragmentList;

    public PostFragmentPagerAdapter(FragmentManager fragmentManager, List<String> titles,
        List<Fragment> postFragmentList) {
        super(fragmentManager);
        this.mTitles = titles;
        this.mPostFragmentList = postFragmentList;
    }

    /**
     * Titles are matched to fragments by index, so mTitles needs at least as many entries as
     * mPostFragmentList, or get throws IndexOutOfBoundsException.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        //  Generate title based on item position
        return mTitles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return mPostFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list is reported as zero pages instead of causing a
        // NullPointerException.
        return mPostFragmentList == null ? 0 : mPostFragmentList.size();
    }
}
