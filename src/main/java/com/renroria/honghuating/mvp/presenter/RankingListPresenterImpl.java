/*
 * Loads a ranking list for a match id and an assist id and shows it on RankingView, with no
 * beforeRequest call.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.RankingApiImpl;
import com.renroria.honghuating.mvp.model.bean.RankingInfoBean;
import com.renroria.honghuating.mvp.presenter.interfaces.RankingListPresenter;
import com.renroria.honghuating.mvp.view.RankingView;

import java.util.List;

public class RankingListPresenterImpl extends BasePresenterImpl<RankingView,RankingApiImpl,List<RankingInfoBean>> implements RankingListPresenter{
    public RankingListPresenterImpl(RankingView mView, RankingApiImpl api) {
        super(mView, api);
    }

    @Override
    public void getRankingList(String Match_id, String Assist_id) {
       // RankingTitlePresenterImpl loads AssistInfoBean entries for the same match into the same
       // view type.
       mApi.rankingdList(this,Match_id,Assist_id);
    }

    @Override
    public void success(List<RankingInfoBean> data) {
        super.success(data);
        mView.showRankList(data);
    }
}
