/*
 * Declares one callback that receives the online match videos as a list of
 * OnlineMatchVideoInfoBean entries.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;
import com.renroria.honghuating.mvp.model.bean.OnlineMatchVideoInfoBean;

import java.util.List;

public interface OnlineMatchVideoVideView extends BaseView{

    void showOnLineMatchVideoList(List<OnlineMatchVideoInfoBean> onlineMatchVideoInfoBeanList);

}
