/*
 * Loads match entries for a status string and lists them on MineMatchView. getMineMatch4Net
 * records the status, then the private loader sends it without calling beforeRequest.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.MineApiImpl;
import com.renroria.honghuating.mvp.model.bean.MineMatchInfoBean;
import com.renroria.honghuating.mvp.presenter.interfaces.MineMatchPresenter;
import com.renroria.honghuating.mvp.view.MineMatchView;

import java.util.List;

public class MineMatchPresenterImpl extends BasePresenterImpl<MineMatchView,MineApiImpl,List<MineMatchInfoBean>> implements MineMatchPresenter{
    private String status;
    public MineMatchPresenterImpl(MineMatchView mView, MineApiImpl api) {
        super(mView, api);
    }

    @Override
    public void getMineMatch4Net(String status) {
        this.status = status;
        loadMineMatchList(status);
    }
    private void loadMineMatchList(String status){
        mApi.loadMineMatchInfo(this,status);
    }
    @Override
    public void success(List<MineMatchInfoBean> data) {

        super.success(data);
        // The list goes to the view as received, so a null result is passed on unchanged and the
        // view must accept it.
        mView.showMineMatchList(data);
    }
}
