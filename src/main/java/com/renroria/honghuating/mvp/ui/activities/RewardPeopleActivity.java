/*
 * Lists the people who gave rewards for one match, with pull-to-refresh and load-more paging.
 * initVariables builds RewardPeopleListPresenterImpl and requests the first page for the
 * "userMatchId" extra. initViews wires the adapter, the refresh listener and a scroll listener
 * that triggers loadMore. Every result comes back through showRewardPeopleList with a type code.
 * That code decides whether the list is replaced or appended, and which loading indicator is
 * cleared.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.renroria.honghuating.R;
import com.renroria.honghuating.common.LoadDataType;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;
import com.renroria.honghuating.mvp.model.RewardApiImpl;
import com.renroria.honghuating.mvp.model.bean.RewardPeopleInfo;
import com.renroria.honghuating.mvp.presenter.RewardPeopleListPresenterImpl;
import com.renroria.honghuating.mvp.ui.adapter.RewardPersonVListAdpter;
import com.renroria.honghuating.mvp.view.RewardPeopleView;
import com.renroria.honghuating.widget.LinearLayoutRcOnScrollListener;

import java.util.List;

/**
 * @desc 打赏人员列表
 */
public class RewardPeopleActivity extends BaseAppCompatActivity implements RewardPeopleView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.reward_people_list_recycler_view)
    RecyclerView mRewardPeopleListRecyclerView;
    @BindView(R.id.reward_people_list_swipe_layout)
    SwipeRefreshLayout mRewardPeopleListSwipeLayout;
    /**
     * The presenter, the adapter and the scroll listener are fields because the callbacks below
     * and showRewardPeopleList all reach them after setup.
     */
    private RewardPeopleListPresenterImpl rewardPeopleListPresenter;
    private RewardPersonVListAdpter rewardPersonVListAdpter;
    private LinearLayoutRcOnScrollListener linearLayoutRcOnScrollListener;

    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_reward_people;
    }

    @Override
    public void initOnClick() {

    }

    @Override
    public void initVariables() {
        rewardPeopleListPresenter = new RewardPeopleListPresenterImpl(this, new RewardApiImpl(mContext));
        String userMatchId = getIntent().getStringExtra("userMatchId");
        // The first-page request is made here with the match id from the Intent; its result
        // arrives as TYPE_FIRST_LOAD in showRewardPeopleList.
        rewardPeopleListPresenter.getRewardPeopleList(userMatchId);
    }

    @Override
    public void initViewBefore() {

    }

    @Override
    public void initViews() {
        initToobar(toolbar);
        initSwipeRefersh(mRewardPeopleListSwipeLayout);
        toolbarTitle.setText("打赏列表");
        initRewardPeopleList();
        initPullRefersh();
    }

    /**
     * 上拉加载更多
     */
    private void initPullRefersh() {
        // The scroll listener calls showFooter when the list is scrolled to its end. Its isLoading
        // flag is reset in showRewardPeopleList once a further page arrives.
        linearLayoutRcOnScrollListener = new LinearLayoutRcOnScrollListener();
        mRewardPeopleListRecyclerView.addOnScrollListener(linearLayoutRcOnScrollListener);
        linearLayoutRcOnScrollListener.setScrollViewListener(new LinearLayoutRcOnScrollListener.ScrollViewListener() {
            @Override
            public void showFooter() {
                // The footer is shown before the request so the user sees loading while the next
                // page is fetched; it is hidden again when the page is appended.
                rewardPersonVListAdpter.showFooter();
                rewardPeopleListPresenter.loadMore();
            }
        });
    }


    private void initRewardPeopleList() {
        mRewardPeopleListRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no list; the first load replaces it through setList.
        rewardPersonVListAdpter = new RewardPersonVListAdpter(null, mContext);
        mRewardPeopleListRecyclerView.setAdapter(rewardPersonVListAdpter);
        mRewardPeopleListSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull gesture asks the presenter to reload. The result comes back as
                // TYPE_REFRESH, which is where the spinner is switched off.
                rewardPeopleListPresenter.onRefersh();
            }
        });
    }


    @Override
    public void showRewardPeopleList(List<RewardPeopleInfo> rewardPeopleInfoList, int type) {
        // 0: 首次加载, 1: 下拉刷新, 2: 加载更多
        switch (type) {
            case LoadDataType.TYPE_FIRST_LOAD:
                // The first page replaces whatever the adapter held and then redraws the whole
                // list.
                rewardPersonVListAdpter.setList(rewardPeopleInfoList);
                rewardPersonVListAdpter.notifyDataSetChanged();

                break;
            case LoadDataType.TYPE_REFRESH:
                rewardPersonVListAdpter.setList(rewardPeopleInfoList);
                // Refreshed data replaces the list and the swipe spinner is stopped here; without
                // this it would keep spinning.
                mRewardPeopleListSwipeLayout.setRefreshing(false);
                break;
            case LoadDataType.TYPE_LOAD_MORE:
                rewardPersonVListAdpter.addMore(rewardPeopleInfoList);
                rewardPersonVListAdpter.hideFooter();
                // Clearing isLoading lets the next scroll to the end request another page.
                linearLayoutRcOnScrollListener.isLoading = false;
                break;
        }
    }
}
