/*
 * Fetches the online match video list with a set of screening filters and shows it on
 * OnlineMatchVideoVideView. getOnlineMatchVideoList stores all seven filter values and the private
 * loader sends them, so onRefersh repeats the last query exactly. No beforeRequest is called, and
 * the result list goes to the view unchanged.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.OnLineMatchApiImpl;
import com.renroria.honghuating.mvp.model.bean.OnlineMatchVideoInfoBean;
import com.renroria.honghuating.mvp.presenter.interfaces.OnlineMatchVideosPresenter;
import com.renroria.honghuating.mvp.view.OnlineMatchVideoVideView;

import java.util.List;

/*
*
* 网络视频列表
* */
public class OnlineMatchVideosPresenterImpl extends BasePresenterImpl<OnlineMatchVideoVideView,OnLineMatchApiImpl,List<OnlineMatchVideoInfoBean>> implements OnlineMatchVideosPresenter{
    /**
     * These filter fields are public, so a caller can change one before onRefersh and the refresh
     * sends the changed value.
     */
    public String match_id;
    public String isAll;
    public String Screen_message;
    public String Age_data;
    public String Sex_data;
    public String Project_data;
    public String coulmID;
    public OnlineMatchVideosPresenterImpl(OnlineMatchVideoVideView mView, OnLineMatchApiImpl api) {
        super(mView, api);
    }

    @Override
    public void getOnlineMatchVideoList(String isAll, String Screen_message, String Age_data, String Sex_data, String Project_data, String match_id, String coulmID) {
        this.isAll = isAll;
        this.Screen_message = Screen_message;
        this.Age_data = Age_data;
        this.Sex_data = Sex_data;
        this.Project_data = Project_data;
        this.match_id = match_id;
        this.coulmID = coulmID;
        getMachtVideList();
    }



    public void onRefersh() {
        getMachtVideList();
    }

    private void getMachtVideList(){
        // Argument order matches the public method's parameters: isAll, then the screen message,
        // age, sex and project filters, then match id and column id.
        mApi.getMatchAreaVideoList(this, isAll, Screen_message, Age_data, Sex_data, Project_data, match_id,coulmID);
    }

    @Override
    public void success(List<OnlineMatchVideoInfoBean> data) {

        super.success(data);

        mView.showOnLineMatchVideoList(data);
    }
}
