/*
 * Declares two callbacks: one for the list of reward amounts as RewardMoenyInfo entries, and one
 * for a RewardOrderInfo result.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;
import com.renroria.honghuating.mvp.model.bean.RewardMoenyInfo;
import com.renroria.honghuating.mvp.model.bean.RewardOrderInfo;

import java.util.List;

public interface RewardView extends BaseView {

    void showRewardMoneyList(List<RewardMoenyInfo> rewardMoenyInfoList);

    void showRewardResult(RewardOrderInfo data);
}
