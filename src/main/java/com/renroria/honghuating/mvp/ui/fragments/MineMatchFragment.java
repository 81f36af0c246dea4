/*
 * Shows the current user's matches for one status and opens the sign-up page for a tapped entry.
 * The status comes from the arguments set by newInstance. initData builds the presenter and
 * requests the list, and onResume requests it again so the list reloads whenever the fragment
 * resumes. The presenter hands results to showMineMatchList, which fills the adapter created empty
 * in initViews and maps a tapped position to that entry's user match id.
 */
package com.renroria.honghuating.mvp.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.renroria.honghuating.R;
import com.renroria.honghuating.common.PreferenceConstants;
import com.renroria.honghuating.mvp.base.BaseFragment;
import com.renroria.honghuating.mvp.model.MineApiImpl;
import com.renroria.honghuating.mvp.model.bean.MineMatchInfoBean;
import com.renroria.honghuating.mvp.presenter.MineMatchPresenterImpl;
import com.renroria.honghuating.mvp.ui.activities.MatchSignUpActivity;
import com.renroria.honghuating.mvp.ui.adapter.MineMatchAdpter;
import com.renroria.honghuating.mvp.ui.adapter.interfaces.OnItemClickListener;
import com.renroria.honghuating.mvp.view.MineMatchView;
import com.renroria.honghuating.utils.PreferenceUtils;

import java.util.List;

public class MineMatchFragment extends BaseFragment implements MineMatchView {

    /**
     * Argument key under which newInstance stores the status and initData reads it back.
     */
    private static final String MATCH_STATUS = "MATCH_STATUS";
    @BindView(R.id.mine_match_recyclerview)
    RecyclerView mineMatchRecyclerview;
    private MineMatchPresenterImpl mineMatchPresenter;
    private MineMatchAdpter mineMatchAdpter;
    /**
     * Status filter, sent to the presenter as a decimal string, so 2 becomes "2". It is 0 when no
     * arguments were set.
     */
    private int mMatchStatus;

    public static MineMatchFragment newInstance(int matchStatus) {
        MineMatchFragment fragment = new MineMatchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MATCH_STATUS, matchStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    public MineMatchFragment() {
        // Required empty public constructor
    }

    @Override
    public void initViews(View view) {
        mineMatchRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mineMatchAdpter = new MineMatchAdpter(null, mContext);
        mineMatchRecyclerview.setAdapter(mineMatchAdpter);
        // Writes "1" under USER_PAY every time the views are set up, overwriting any earlier
        // value.
        PreferenceUtils.setPrefString(mContext,PreferenceConstants.USER_PAY,"1");
    }



    @Override
    public void onResume() {
        super.onResume();
        // Needs mineMatchPresenter to have been created by initData before this runs.
        mineMatchPresenter.getMineMatch4Net(mMatchStatus + "");
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            mMatchStatus = getArguments().getInt(MATCH_STATUS);
        }
        mineMatchPresenter = new MineMatchPresenterImpl(this, new MineApiImpl(mContext));
        mineMatchPresenter.getMineMatch4Net(mMatchStatus + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.hht_fragment_mine_match;
    }

    @Override
    public void showMineMatchList(final List<MineMatchInfoBean> mineMatchInfoBeans) {
        mineMatchAdpter.setList(mineMatchInfoBeans);
        mineMatchAdpter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position indexes the list from the latest delivery, because the
                // listener is replaced on each call.
                MineMatchInfoBean mineMatchInfoBean = mineMatchInfoBeans.get(position);
                startMatchSignUPActivity(mineMatchInfoBean.getUser_match_id());
            }
        });
    }

    private void startMatchSignUPActivity(String user_matchID) {
        Intent intent = new Intent(getActivity(),MatchSignUpActivity.class);
        // The user match id is sent under the key "matchUserId".
        intent.putExtra("matchUserId",user_matchID);
        startActivity(intent);
    }

    @Override
    protected void onRefersh() {

    }


}
