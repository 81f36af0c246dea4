/*
 * Sends an assist touch for a user match and returns the Boolean result to AssistView. The
 * presenter itself is the callback.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.AssistApiImpl;
import com.renroria.honghuating.mvp.presenter.interfaces.AssistPresenter;
import com.renroria.honghuating.mvp.view.AssistView;

public class AssistTouchPresenterImpl extends BasePresenterImpl<AssistView, AssistApiImpl, Boolean> implements AssistPresenter
{
    public AssistTouchPresenterImpl(AssistView view, AssistApiImpl api)
    {
        super(view, api);
    }

    @Override
    public void touchAssist(String userMatchId, String matchId, String assistId)
    {
        // No beforeRequest is called before this request.
        mApi.touchAssist(AssistTouchPresenterImpl.this,userMatchId,matchId,assistId);
    }

    @Override
    public void success(Boolean aBoolean)
    {
        super.success(aBoolean);
        // The Boolean goes to the view as received, after super.success.
        mView.touchAssistResult(aBoolean);
    }
}
