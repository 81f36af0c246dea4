/*
 * Lists matches in a pull-to-refresh list and opens a match's details only when both a stored user
 * id and the login flag are present. initViews sets the toolbar title and attaches an adapter that
 * has no list yet. initData creates the presenter and starts it with onCreate, and the presenter
 * delivers results to showMatchList, which fills the adapter and stops the spinner. Swipes are
 * passed to the presenter's onRefresh. Without a logged-in user, a tap opens the login screen
 * instead.
 */
package com.renroria.honghuating.mvp.ui.fragments;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renroria.honghuating.R;
import com.renroria.honghuating.common.PreferenceConstants;
import com.renroria.honghuating.mvp.base.BaseFragment;
import com.renroria.honghuating.mvp.model.MatchApiImpl;
import com.renroria.honghuating.mvp.model.bean.MatchBean;
import com.renroria.honghuating.mvp.presenter.MatchPresenterImpl;
import com.renroria.honghuating.mvp.ui.activities.LoginActivity;
import com.renroria.honghuating.mvp.ui.activities.MatchDetailsActivity;
import com.renroria.honghuating.mvp.ui.adapter.MatchListAdpter;
import com.renroria.honghuating.mvp.ui.adapter.interfaces.OnItemClickListener;
import com.renroria.honghuating.mvp.view.MatchView;
import com.renroria.honghuating.utils.PreferenceUtils;

import java.util.List;

public class MatchFragmenet extends BaseFragment implements MatchView {


    @BindView(R.id.recycler_match)
    RecyclerView mRecyclerMatch;
    @BindView(R.id.match_swipe_layout)
    SwipeRefreshLayout mMatchSwipeLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    private MatchPresenterImpl matchPresenter;
    private MatchListAdpter matchListAdpter;

    @Override
    protected void onRefersh() {

    }

    @Override
    public void initViews(View view) {
        mToolbarTitle.setText(resources.getText(R.string.bottom_tab_match));
        mRecyclerMatch.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with a null list, and showMatchList supplies the data later.
        matchListAdpter = new MatchListAdpter(null, mContext);
        mRecyclerMatch.setAdapter(matchListAdpter);
        initSwipeRefersh(mMatchSwipeLayout);
        mMatchSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Relies on matchPresenter having been created in initData before the user can
                // swipe.
                matchPresenter.onRefresh();
            }
        });
    }

    private void startMatchAcitivity(String matchID) {
        String userIDPre = PreferenceUtils.getPrefString(mContext, PreferenceConstants.USER_ID, "");

        boolean loginStatePre = PreferenceUtils.getPrefBoolean(mContext,
                PreferenceConstants.PREFERENCE_LOGIN_STATE, false);

        // Both checks must hold. For example, a true login flag with an empty stored user id still
        // sends the user to the login screen.
        if (!userIDPre.isEmpty() && loginStatePre) {
            Intent intent = new Intent(getActivity(), MatchDetailsActivity.class);
            intent.putExtra("matchID", matchID);
            // The match id and the stored user id go out under "matchID" and "userID".
            intent.putExtra("userID", userIDPre);
            startActivity(intent);
        } else {
            startLoginActivity();
        }

    }

    private void startLoginActivity() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.set_anmi_right_in, R.anim.set_anmi_left_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hht_fragment_match;
    }

    @Override
    protected void initData() {

        matchPresenter = new MatchPresenterImpl(this, new MatchApiImpl());
        matchPresenter.onCreate();
    }

    @Override
    public void showMatchList(final List<MatchBean> matchBeanList) {
        matchListAdpter.setList(matchBeanList);
        // The listener is replaced on every delivery, so taps index into the list from the latest
        // result.
        matchListAdpter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MatchBean matchBean = matchBeanList.get(position);
                startMatchAcitivity(matchBean.getMatch_id());
            }
        });
        // Clears the spinner whether the list came from onCreate or from a swipe.
        mMatchSwipeLayout.setRefreshing(false);
    }
}
