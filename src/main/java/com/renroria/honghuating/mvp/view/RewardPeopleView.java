package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;
import com.renroria.honghuating.mvp.model.bean.RewardPeopleInfo;

import java.util.List;

/**
 * Receives reward people along with the int flag loadDataType.
 */
public interface RewardPeopleView extends BaseView {

    void showRewardPeopleList(List<RewardPeopleInfo> rewardPeopleInfoList, int loadDataType);
}
