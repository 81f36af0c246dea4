/*
 * Loads profile info and shows it on MineView, calling beforeRequest before the request.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.MineApiImpl;
import com.renroria.honghuating.mvp.model.bean.MIneInfoBean;
import com.renroria.honghuating.mvp.presenter.interfaces.MinePresenter;
import com.renroria.honghuating.mvp.view.MineView;

public class MinePresenterImpl extends BasePresenterImpl<MineView,MineApiImpl,MIneInfoBean> implements MinePresenter{
    public MinePresenterImpl(MineView mView, MineApiImpl api) {
        super(mView, api);
    }


    @Override
    public void loadUserInfo() {
        beforeRequest();
        mApi.loadMineInfo(this);
    }

    @Override
    public void success(MIneInfoBean data) {
        // The view gets the data, possibly null, before the base success runs. Most presenters
        // here use the reverse order.
        mView.showPersonInfo(data);
        super.success(data);

    }
}
