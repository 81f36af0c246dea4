/*
 * Loads the match list for a column id and hands it to MatchView. onCreate starts with a
 * single-space id, and onRefresh repeats the last id given. The stored coulmID is the only state
 * carried between calls, and a null result is replaced by an empty list before display.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.MatchApiImpl;
import com.renroria.honghuating.mvp.model.bean.MatchBean;
import com.renroria.honghuating.mvp.presenter.interfaces.MatchPresenter;
import com.renroria.honghuating.mvp.view.MatchView;

import java.util.List;

public class MatchPresenterImpl extends BasePresenterImpl<MatchView,MatchApiImpl,List<MatchBean>> implements MatchPresenter{
    /**
     * Neither page field changes in this class, so every request asks for page 1 with 10 items.
     */
    private int currentPage = 1;
    private int currentPageSize = 10;
    private String coulmID;
    public MatchPresenterImpl(MatchView mView, MatchApiImpl api) {
        super(mView, api);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadMatchList4Net(" ");
    }

    @Override
    public void loadMatchList4Net(String coulmID) {
        this.coulmID = coulmID;
        beforeRequest();
        // Passing this makes the API report back through success below.
        mApi.loadMatchList(this,coulmID,currentPage,currentPageSize);
    }

    @Override
    public void onRefresh() {
        loadMatchList4Net(coulmID);
    }

    @Override
    public void success(List<MatchBean> data) {

        super.success(data);
        // A failed load shows an empty list; showMatchList also stops the refresh spinner.
        if(data==null){
            data = new java.util.ArrayList<>();
        }
        mView.showMatchList(data);
    }
}
