/*
 * Loads details of one entry in an online match and shows them on OnlinMatchDetailsView. The entry
 * is keyed by a user-match id and a match id. Both ids are stored on the first load so onRefersh
 * resends the same pair; a refresh before any load sends two nulls.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.OnLineMatchApiImpl;
import com.renroria.honghuating.mvp.model.bean.OnlineMatchDetailsInfoBean;
import com.renroria.honghuating.mvp.presenter.interfaces.OnlineMatchVideoDetailsPresenter;
import com.renroria.honghuating.mvp.view.OnlinMatchDetailsView;

public class OnlineMatchVideoDetailsPresenterImpl extends BasePresenterImpl<OnlinMatchDetailsView,OnLineMatchApiImpl,OnlineMatchDetailsInfoBean> implements OnlineMatchVideoDetailsPresenter{
    private String matchID;
    private String userMatchID;
    public OnlineMatchVideoDetailsPresenterImpl(OnlinMatchDetailsView mView, OnLineMatchApiImpl api) {
        super(mView, api);
    }

    @Override
    public void loadOnlineMatchDetails(String User_match_id, String match_id) {
        this.userMatchID = User_match_id;
        this.matchID = match_id;
        getOnlineDetails();
    }

    public void onRefersh() {
        getOnlineDetails();
    }

    private void getOnlineDetails(){
        // The API takes the user-match id first, the same order as loadOnlineMatchDetails'
        // parameters.
        mApi.getOnLineDetails(this,userMatchID,matchID);
    }

    @Override
    public void success(OnlineMatchDetailsInfoBean data) {
        super.success(data);
        mView.showOnlineMatchDetails(data);
    }
}
