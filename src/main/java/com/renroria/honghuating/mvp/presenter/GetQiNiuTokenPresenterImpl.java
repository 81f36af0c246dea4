/*
 * Requests a QINiuTokenBean through CommanApiImpl and hands it to LoaclMatchVideoView.showToken,
 * with this presenter as the callback.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.CommanApiImpl;
import com.renroria.honghuating.mvp.model.bean.QINiuTokenBean;
import com.renroria.honghuating.mvp.presenter.interfaces.GetQiNiuTokenPresenter;
import com.renroria.honghuating.mvp.view.LoaclMatchVideoView;

public class GetQiNiuTokenPresenterImpl extends BasePresenterImpl<LoaclMatchVideoView, CommanApiImpl, QINiuTokenBean> implements GetQiNiuTokenPresenter
{
    public GetQiNiuTokenPresenterImpl(LoaclMatchVideoView view, CommanApiImpl api)
    {
        super(view, api);
    }

    @Override
    public void laodQiNiuToken()
    {
        // Unlike most of these presenters, this one makes its request without calling
        // beforeRequest.
        mApi.loadQiNiuToken(GetQiNiuTokenPresenterImpl.this);
    }

    @Override
    public void success(QINiuTokenBean qiNiuTokenBean)
    {
        super.success(qiNiuTokenBean);
        // The bean is passed on unchecked, so if success receives null, showToken gets null.
        mView.showToken(qiNiuTokenBean);
    }
}
