/*
 * Submits a reward of a given price for one user match and shows the resulting order info in a
 * RewardView. The presenter is handed to the API as its callback, so the order comes back through
 * success, which runs the base handling before it updates the view.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.RewardApiImpl;
import com.renroria.honghuating.mvp.model.bean.RewardOrderInfo;
import com.renroria.honghuating.mvp.presenter.interfaces.SubmitRewardInfoPresenter;
import com.renroria.honghuating.mvp.view.RewardView;

public class SubmitRewardInfoPresenterImpl extends BasePresenterImpl<RewardView,RewardApiImpl,RewardOrderInfo> implements SubmitRewardInfoPresenter{

    public SubmitRewardInfoPresenterImpl(RewardView view, RewardApiImpl rewardApi) {
        super(view, rewardApi);
    }

    @Override
    public void submitRewardinfo(String price, String userMatchId) {
        // Arguments reach the API in the order price, then user match id.
        mApi.submitRewardInfo(this,price,userMatchId);
    }

    @Override
    public void success(RewardOrderInfo data) {
        super.success(data);
        mView.showRewardResult(data);
    }
}
