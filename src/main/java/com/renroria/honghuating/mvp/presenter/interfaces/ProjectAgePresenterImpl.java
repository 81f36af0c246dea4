/*
 * Loads the age options for one match and shows them in a MatchRegisterView. It sits in the
 * interfaces package and takes the MatchApi interface. The API calls back into success, which runs
 * the base handling and then shows the list.
 */
package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.bean.MatchAgeBean;
import com.renroria.honghuating.mvp.model.interfaces.MatchApi;
import com.renroria.honghuating.mvp.view.MatchRegisterView;

import java.util.List;

public class ProjectAgePresenterImpl extends BasePresenterImpl<MatchRegisterView,MatchApi,List<MatchAgeBean>> implements ProjectAgePresenter {

    public ProjectAgePresenterImpl(MatchRegisterView view, MatchApi matchApi) {
        super(view, matchApi);
    }

    @Override
    public void getAgeList(String matchId) {
        mApi.loadMatchAge(ProjectAgePresenterImpl.this,matchId);
    }

    @Override
    public void success(List<MatchAgeBean> data) {
        super.success(data);
        mView.showAgeList(data);
    }
}
