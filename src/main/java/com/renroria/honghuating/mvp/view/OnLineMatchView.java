/*
 * Declares a single callback through which the online match data arrives as one bean.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;
import com.renroria.honghuating.mvp.model.bean.OnlineMatchBean;

public interface OnLineMatchView extends BaseView {
    /**
     * Receives one OnlineMatchBean.
     */
    void showOnLineMatch(OnlineMatchBean onlineMatchBean);
}
