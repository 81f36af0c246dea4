/*
 * Loads the online match list for one match id and shows it on OnLineMatchView. The id given to
 * getOnLineMatchList4Net is kept so onRefersh can repeat the same request. Both paths go through
 * one private loader, with no beforeRequest call.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.OnLineMatchApiImpl;
import com.renroria.honghuating.mvp.model.bean.OnlineMatchBean;
import com.renroria.honghuating.mvp.presenter.interfaces.OnLineMatchListPresenter;
import com.renroria.honghuating.mvp.view.OnLineMatchView;

public class OnLineMatchListPresenterImpl extends BasePresenterImpl<OnLineMatchView,OnLineMatchApiImpl,OnlineMatchBean> implements OnLineMatchListPresenter{
    /**
     * Stores the matchID from getOnLineMatchList4Net. onRefersh reuses it, so a refresh before
     * the first load sends null.
     */
    private String matchID;
    public OnLineMatchListPresenterImpl(OnLineMatchView mView, OnLineMatchApiImpl api) {
        super(mView, api);
    }

    @Override
    public void getOnLineMatchList4Net(String matchID) {
        this.matchID = matchID;
        loadOnlineMatchList();
    }

    public void onRefersh() {
        loadOnlineMatchList();
    }

    /**
     * Reads the stored matchID rather than taking a parameter, which lets the refresh reuse it.
     */
    private void loadOnlineMatchList(){
        mApi.showOnlineMatchList(this,matchID);
    }

    @Override
    public void success(OnlineMatchBean data) {
        super.success(data);
        mView.showOnLineMatch(data);
    }
}
