/*
 * Declares one callback that receives a list of MineMatchInfoBean entries.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;
import com.renroria.honghuating.mvp.model.bean.MineMatchInfoBean;

import java.util.List;

public interface MineMatchView extends BaseView {

    void showMineMatchList(List<MineMatchInfoBean> mineMatchInfoBeanList);
}
