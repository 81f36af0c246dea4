/*
 * Loads match info for a column through MatchInfoApiImpl and passes it to the view's
 * matchInfoView, with this presenter as the callback.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.MatchInfoApiImpl;
import com.renroria.honghuating.mvp.model.bean.MatchInfo;
import com.renroria.honghuating.mvp.presenter.interfaces.MatchInfoPresenter;
import com.renroria.honghuating.mvp.view.MatchInfoView;

public class MatchInfoPresenterImpl extends BasePresenterImpl<MatchInfoView, MatchInfoApiImpl, MatchInfo> implements MatchInfoPresenter
{
    public MatchInfoPresenterImpl(MatchInfoView view, MatchInfoApiImpl api)
    {
        super(view, api);
    }

    @Override
    public void loadMatchInfo(String columnId)
    {
        // beforeRequest runs before the request, and columnId is passed through unchanged.
        beforeRequest();
        mApi.getMatchInfo(MatchInfoPresenterImpl.this, columnId);
    }

    @Override
    public void success(MatchInfo matchInfo)
    {
        super.success(matchInfo);
        // The MatchInfo goes to the view unchecked, after super.success.
        mView.matchInfoView(matchInfo);
    }
}
