/*
 * Contract for loading user info. The call takes no arguments.
 */
package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface MinePresenter extends BasePresenter{
    void loadUserInfo();
}
