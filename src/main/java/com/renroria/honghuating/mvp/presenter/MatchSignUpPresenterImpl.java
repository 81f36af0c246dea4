/*
 * Fetches an existing match sign-up by its id and shows it on ModifyMatchView, skipping the view
 * for a null result.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.MatchApiImpl;
import com.renroria.honghuating.mvp.model.bean.MatchSignInfo;
import com.renroria.honghuating.mvp.presenter.interfaces.MatchSignUpPresenter;
import com.renroria.honghuating.mvp.view.ModifyMatchView;

public class MatchSignUpPresenterImpl extends BasePresenterImpl<ModifyMatchView,MatchApiImpl,MatchSignInfo> implements MatchSignUpPresenter{
    public MatchSignUpPresenterImpl(ModifyMatchView mView, MatchApiImpl api) {
        super(mView, api);
    }

    @Override
    public void showMatchSginUpInfo(String userMatchId) {
        // No beforeRequest precedes this request, unlike the registration and project loads, so
        // nothing that beforeRequest does runs here.
        mApi.loadMatchSignUpInfo(this,userMatchId);
    }

    @Override
    public void success(MatchSignInfo data) {
        super.success(data);
        if(data!=null){
            mView.showMatchSignInfo(data);
        }

    }
}
