/*
 * Declares the person data calls: one person's details by person_id, and a paged person list
 * filtered by an int type. Each result is delivered through its typed callback.
 */
package com.renroria.honghuating.mvp.model.interfaces;

import com.renroria.honghuating.mvp.base.BaseApi;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.InforPersonBean;
import com.renroria.honghuating.mvp.model.bean.PersonInforDetailsBean;

import java.util.List;

public interface InformationApi extends BaseApi {
    void loadPersonDetails(RequestCallBack<PersonInforDetailsBean> callBack,String person_id);

    void loadPersonInforList(RequestCallBack<List<InforPersonBean>> callBack,int type, int page, int pageSize);
}
