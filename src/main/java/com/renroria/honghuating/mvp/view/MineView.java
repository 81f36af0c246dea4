/*
 * Declares one callback that receives personal info as a single MIneInfoBean.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;
import com.renroria.honghuating.mvp.model.bean.MIneInfoBean;

public interface MineView extends BaseView {

    void showPersonInfo(MIneInfoBean mIneInfoBean);
}
