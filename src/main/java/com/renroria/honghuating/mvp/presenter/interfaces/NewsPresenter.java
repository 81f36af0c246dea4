/*
 * Contract for loading news for one user id. It is not a BasePresenter.
 */
package com.renroria.honghuating.mvp.presenter.interfaces;

public interface NewsPresenter {
    void getNewsInfo4net(String userId);
}
