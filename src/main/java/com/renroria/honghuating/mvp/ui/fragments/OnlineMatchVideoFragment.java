/*
 * Shows the videos of an online match in a two-column grid and opens a detail screen when one is
 * tapped. newInstance stores a column id, a match id and an "all" flag in the arguments bundle.
 * initData reads them back and asks the presenter for the list, and the presenter answers through
 * showOnLineMatchVideoList, which fills the adapter. A tap passes the video URL and both ids of
 * the chosen item to OnlineMatchDetailsActivity.
 */
package com.renroria.honghuating.mvp.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.base.BaseFragment;
import com.renroria.honghuating.mvp.model.OnLineMatchApiImpl;
import com.renroria.honghuating.mvp.model.bean.OnlineMatchVideoInfoBean;
import com.renroria.honghuating.mvp.presenter.OnlineMatchVideosPresenterImpl;
import com.renroria.honghuating.mvp.ui.activities.OnlineMatchDetailsActivity;
import com.renroria.honghuating.mvp.ui.adapter.OnlineMatchVideoAdpter;
import com.renroria.honghuating.mvp.ui.adapter.interfaces.OnItemClickListener;
import com.renroria.honghuating.mvp.view.OnlineMatchVideoVideView;

import java.util.List;

public class OnlineMatchVideoFragment extends BaseFragment implements OnlineMatchVideoVideView {


    /**
     * These keys are shared by newInstance and initData, so a renamed key on one side leaves
     * initData reading null.
     */
    private static final String IS_ALL = "IS_ALL";
    private static final String COULM_ID = "COULM_ID";
    private static final String MATCH_ID = "MATCH_ID";
    @BindView(R.id.online_video_recyclerview)
    RecyclerView onlineVideoRecyclerview;
    Unbinder unbinder;
    private OnlineMatchVideoAdpter onlineMatchVideoAdpter;
    private OnlineMatchVideosPresenterImpl onlineMatchVideosPresenter;

    /**
     * Create the fragment through this method so the arguments exist. A fragment built with the
     * bare constructor has no arguments, initData skips loading, and the grid stays empty.
     */
    public static OnlineMatchVideoFragment newInstance(String coulm_id, String MathID, String isAll) {
        OnlineMatchVideoFragment fragment = new OnlineMatchVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(IS_ALL, isAll);
        bundle.putString(COULM_ID, coulm_id);
        bundle.putString(MATCH_ID, MathID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The span count of 2 lays the videos out two per row.
        onlineVideoRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
        onlineMatchVideoAdpter = new OnlineMatchVideoAdpter(null, mContext);
        onlineVideoRecyclerview.setAdapter(onlineMatchVideoAdpter);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            String is_all = getArguments().getString(IS_ALL);
            String coulm_id = getArguments().getString(COULM_ID);
            String match_id = getArguments().getString(MATCH_ID);
            onlineMatchVideosPresenter = new OnlineMatchVideosPresenterImpl(this, new OnLineMatchApiImpl(mContext));
            // The argument order is is_all, then four single-space strings, then match_id, then
            // coulm_id, so match and column are swapped compared with newInstance's parameter
            // order.
            onlineMatchVideosPresenter.getOnlineMatchVideoList(is_all, " ", " ", " ", " ", match_id, coulm_id);
        }
    }

    @Override
    public void showOnLineMatchVideoList(final List<OnlineMatchVideoInfoBean> onlineMatchVideoInfoBeans) {
        onlineMatchVideoAdpter.setList(onlineMatchVideoInfoBeans);
        // The listener captures the delivered list, so a click position indexes the same list the
        // adapter shows.
        onlineMatchVideoAdpter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                OnlineMatchVideoInfoBean onlineMatchVideoInfoBean = onlineMatchVideoInfoBeans.get(position);
                startOnlineVideoDetails(onlineMatchVideoInfoBean);
            }
        });
    }

    /**
     * 跳转- 在线视频竞赛 - 详情 以及 评论
     */
    private void startOnlineVideoDetails(OnlineMatchVideoInfoBean onlineMatchVideoInfoBean) {
        // The detail screen receives the video URL, the user's match entry id and the match id
        // under the keys "videoUrl", "userMatchID" and "matchID".
        Intent intent = new Intent(getActivity(), OnlineMatchDetailsActivity.class);
        intent.putExtra("videoUrl", onlineMatchVideoInfoBean.getProject_video());
        intent.putExtra("userMatchID", onlineMatchVideoInfoBean.getUser_match_id());
        intent.putExtra("matchID", onlineMatchVideoInfoBean.getMatch_id());
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hht_fragment_online_match_video;
    }

    @Override
    protected void onRefersh() {

    }
}
