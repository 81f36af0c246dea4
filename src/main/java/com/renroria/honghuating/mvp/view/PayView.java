/*
 * Declares one callback that receives the order info as a string.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;

public interface PayView extends BaseView {

    void getOrderInfo(String orderInfo);
}
