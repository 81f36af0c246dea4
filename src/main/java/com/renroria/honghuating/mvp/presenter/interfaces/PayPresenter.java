/*
 * Payment contract: fetch a match order, hand an order string to pay2ZFB, or fetch a reward order.
 */
package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface PayPresenter extends BasePresenter{
    void getOrderInfo(String signToken, String matchId, String price);
    void pay2ZFB(String orderInfo);
    void getRewardOrderInfo(String userId, String rewardId, String money);
}
