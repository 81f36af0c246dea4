/*
 * Fetches the list of reward amounts and shows it in a RewardView. The presenter passes itself to
 * the API as the callback, so the list comes back through success.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.RewardApiImpl;
import com.renroria.honghuating.mvp.model.bean.RewardMoenyInfo;
import com.renroria.honghuating.mvp.presenter.interfaces.RewardMoneyListPresenter;
import com.renroria.honghuating.mvp.view.RewardView;

import java.util.List;

public class RewardMoneyListPresenterImpl extends BasePresenterImpl<RewardView,RewardApiImpl,List<RewardMoenyInfo>> implements RewardMoneyListPresenter{

    public RewardMoneyListPresenterImpl(RewardView view, RewardApiImpl rewardApi) {
        super(view, rewardApi);
    }

    @Override
    public void loadRewardMoneyList() {
        // No arguments are sent, and the list comes back through success, not as a return value.
        mApi.getRewardMoenyList(this);
    }

    @Override
    public void success(List<RewardMoenyInfo> data) {
        super.success(data);
        mView.showRewardMoneyList(data);
    }
}
