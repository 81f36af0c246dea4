/*
 * Creates payment orders and passes their pay info to PayView. Entry-fee and reward orders each
 * call beforeRequest and share the same success path, so the callback does not tell the view which
 * kind it received. pay2ZFB hands an order string to the API with no beforeRequest and no
 * callback.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.PayInfoApiImpl;
import com.renroria.honghuating.mvp.model.bean.PayInfoBean;
import com.renroria.honghuating.mvp.presenter.interfaces.PayPresenter;
import com.renroria.honghuating.mvp.view.PayView;

public class PayPresenterImpl extends BasePresenterImpl<PayView,PayInfoApiImpl,PayInfoBean> implements PayPresenter{
    public PayPresenterImpl(PayView mView, PayInfoApiImpl api) {
        super(mView, api);
    }

    @Override
    public void getOrderInfo(String userID, String matchID, String projectID) {
        beforeRequest();
        mApi.getOrderInfo(this,userID,matchID,projectID);
    }

    @Override
    public void getRewardOrderInfo(String userID, String matchID, String amount) {
        beforeRequest();
        mApi.getRewardOrderInfo(this,userID,matchID,amount);
    }

    @Override
    public void pay2ZFB(String orderInfo) {
        mApi.pay2ZFB(orderInfo);
    }

    @Override
    public void success(PayInfoBean data) {

        super.success(data);
        // Expects a non-null result, and only getPay_info() of it is forwarded.
        mView.getOrderInfo(data.getPay_info());
    }
}
