/*
 * Submits a match registration form and shows the returned order on MatchRegisterView. After
 * beforeRequest, the sixteen form values, including the chosen project list, go to the API in the
 * order they arrive. A null order is passed to the base success but not shown.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.MatchApiImpl;
import com.renroria.honghuating.mvp.model.bean.MatchProjectBean;
import com.renroria.honghuating.mvp.model.bean.OrderInfoBean;
import com.renroria.honghuating.mvp.presenter.interfaces.MatchRegisterPresenter;
import com.renroria.honghuating.mvp.view.MatchRegisterView;

import java.util.List;

public class MatchRegisterPresenterImpl extends BasePresenterImpl<MatchRegisterView,MatchApiImpl,OrderInfoBean> implements MatchRegisterPresenter{
    public MatchRegisterPresenterImpl(MatchRegisterView mView, MatchApiImpl api) {
        super(mView, api);
    }

    @Override
    public void registerUserInfo4Net(String name, String sex, String birthday, String idCard,
                                     String idCardType, String clubName, String province, String city,
                                     String area, String idCardImg,List<MatchProjectBean> projectsInf,
                                     String guardian,String guardianPhone, String coachName,String coachPhone,String ageId) {
        beforeRequest();
         mApi.submitInfomation(this,name,sex,birthday,idCard,idCardType,clubName,province,city,area,idCardImg,
                 projectsInf,guardian,guardianPhone,coachName,coachPhone,ageId);
    }

    @Override
    public void success(OrderInfoBean data) {
        super.success(data);
        // Only a non-null order reaches the view; with null, nothing beyond the base success
        // happens here.
        if(data!=null){
            mView.showMatchRegisterResult(data);
        }

    }
}
