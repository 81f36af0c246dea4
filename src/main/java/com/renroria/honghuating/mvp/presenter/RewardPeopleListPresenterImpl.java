/*
 * Pages through the reward-people list of one user match. getRewardPeopleList stores the id and
 * starts at page 1, and loadMore and onRefersh reuse that id, so it must be called first. Each
 * entry point sets page and loadType before the request, and success passes loadType on to the
 * view.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.common.LoadDataType;
import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.RewardApiImpl;
import com.renroria.honghuating.mvp.model.bean.RewardPeopleInfo;
import com.renroria.honghuating.mvp.presenter.interfaces.RewardPeopleListPresenter;
import com.renroria.honghuating.mvp.view.RewardPeopleView;

import java.util.List;

public class RewardPeopleListPresenterImpl extends BasePresenterImpl<RewardPeopleView, RewardApiImpl,List<RewardPeopleInfo>> implements RewardPeopleListPresenter{

    /**
     * A 1-based page number, reset to 1 by the first load and by refresh.
     */
    protected int page = 1;
    protected int pageSize = 10;
    protected String userMatchId;
    private int loadType;

    public RewardPeopleListPresenterImpl(RewardPeopleView view, RewardApiImpl rewardApi) {
        super(view, rewardApi);
    }

    @Override
    public void getRewardPeopleList(String userMatchId) {
        this.userMatchId = userMatchId;
        page = 1;
        loadType = LoadDataType.TYPE_FIRST_LOAD;
        getRewardPeople();
    }

    private void getRewardPeople() {
        mApi.getRewardPeopleList(this,userMatchId,page,pageSize);
    }

    @Override
    public void success(List<RewardPeopleInfo> data) {
        super.success(data);
        mView.showRewardPeopleList(data,loadType);
    }

    @Override
    public void loadMore() {
        // For example, after the first load page is 1, so this requests page 2 with pageSize 10.
        page = page + 1;
        loadType = LoadDataType.TYPE_LOAD_MORE;
        getRewardPeople();
    }

    @Override
    public void onRefersh() {
        page = 1;
        loadType = LoadDataType.TYPE_REFRESH;
        getRewardPeople();
    }
}
