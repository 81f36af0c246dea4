/*
 * Loads province data and shows it on MatchRegisterView. It calls beforeRequest first and forwards
 * the list as received, including null.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.CommanApiImpl;
import com.renroria.honghuating.mvp.model.bean.ProvinceInfoBean;
import com.renroria.honghuating.mvp.presenter.interfaces.ProvicePresenter;
import com.renroria.honghuating.mvp.view.MatchRegisterView;

import java.util.List;

public class ProvicePresenterImpl extends BasePresenterImpl<MatchRegisterView,CommanApiImpl,List<ProvinceInfoBean>> implements ProvicePresenter{
    public ProvicePresenterImpl(MatchRegisterView mView, CommanApiImpl api) {
        super(mView, api);
    }

    @Override
    public void loadProvicePresenter() {
        beforeRequest();
        mApi.loadProviceInfo4Net(this);
    }

    @Override
    public void success(List<ProvinceInfoBean> data) {
        super.success(data);
        // Two other presenters here also send project and registration results to the same view
        // type.
        mView.showProviceInfo(data);
    }
}
