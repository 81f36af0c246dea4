/*
 * Requests project details for a match, type and project id, and shows the list on
 * MatchRegisterView. beforeRequest runs before each call. A null result reaches the base success
 * but is never shown, so the view keeps what it had.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.MatchApiImpl;
import com.renroria.honghuating.mvp.model.bean.MatchProjectBean;
import com.renroria.honghuating.mvp.presenter.interfaces.MatchProjectPresenter;
import com.renroria.honghuating.mvp.view.MatchRegisterView;

import java.util.List;

public class MatchProjectPresenterImpl extends BasePresenterImpl<MatchRegisterView,MatchApiImpl,List<MatchProjectBean>> implements MatchProjectPresenter{
    public MatchProjectPresenterImpl(MatchRegisterView mView, MatchApiImpl api) {
        super(mView, api);
    }

    @Override
    public void loadMatchProjectInfo(String matchID, String type, String projectId) {
        beforeRequest();
        // The results come back through success below, with this as the callback.
        mApi.loadMatchProject(this,matchID,type,projectId);
    }

    @Override
    public void success(List<MatchProjectBean> data) {
        super.success(data);
        if(data==null){
            return;
        }
        mView.showMatchProjectInfo(data);
    }
}
