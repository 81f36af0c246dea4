/*
 * Declares the payment calls: two order lookups that each yield a PayInfoBean, and pay2ZFB.
 */
package com.renroria.honghuating.mvp.model.interfaces;

import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.PayInfoBean;

public interface PayInfoApi
{
    void getOrderInfo(RequestCallBack<PayInfoBean> callBack, String type, String orderId, String orderNo);
    /**
     * pay2ZFB takes an order string and no callback.
     */
    void pay2ZFB(String orderInfo);

    void getRewardOrderInfo(RequestCallBack<PayInfoBean> callback, String name, String money, String startSID);
}
