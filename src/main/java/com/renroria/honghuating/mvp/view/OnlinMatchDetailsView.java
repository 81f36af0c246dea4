/*
 * Declares one callback that receives the online match details as one OnlineMatchDetailsInfoBean.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;
import com.renroria.honghuating.mvp.model.bean.OnlineMatchDetailsInfoBean;

public interface OnlinMatchDetailsView extends BaseView{

    void showOnlineMatchDetails(OnlineMatchDetailsInfoBean onlineMatchDetailsInfoBean);
}
