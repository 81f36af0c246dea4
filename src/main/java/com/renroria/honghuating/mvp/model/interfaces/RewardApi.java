/*
 * Declares the reward calls: a paged list of people for a user match, the money options, and
 * submitting a reward amount for a user match.
 */
package com.renroria.honghuating.mvp.model.interfaces;

import com.renroria.honghuating.mvp.base.BaseApi;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.RewardMoenyInfo;
import com.renroria.honghuating.mvp.model.bean.RewardOrderInfo;
import com.renroria.honghuating.mvp.model.bean.RewardPeopleInfo;

import java.util.List;

public interface RewardApi extends BaseApi
{
    void getRewardPeopleList(RequestCallBack<List<RewardPeopleInfo>> callback, String userMatchId, int page,int pageSize);

    void getRewardMoenyList(RequestCallBack<List<RewardMoenyInfo>> callback);

    /**
     * money goes as a String, and the order comes back as a RewardOrderInfo.
     */
    void submitRewardInfo(RequestCallBack<RewardOrderInfo> callback, String money, String userMatchId);
}
