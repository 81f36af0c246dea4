/*
 * Loads the AssistInfoBean entries for a match id and shows them as ranking titles on RankingView.
 * The list is forwarded as received, without beforeRequest.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.RankingApiImpl;
import com.renroria.honghuating.mvp.model.bean.AssistInfoBean;
import com.renroria.honghuating.mvp.presenter.interfaces.RankingTitlePresenter;
import com.renroria.honghuating.mvp.view.RankingView;

import java.util.List;

public class RankingTitlePresenterImpl extends BasePresenterImpl<RankingView,RankingApiImpl,List<AssistInfoBean>> implements RankingTitlePresenter{
    public RankingTitlePresenterImpl(RankingView mView, RankingApiImpl api) {
        super(mView, api);
    }

    @Override
    public void getRankingTitle(String Match_id) {
        mApi.rankingTitle(this,Match_id);
    }

    @Override
    public void success(List<AssistInfoBean> data) {

        super.success(data);
        mView.showRankingTitle(data);
    }
}
