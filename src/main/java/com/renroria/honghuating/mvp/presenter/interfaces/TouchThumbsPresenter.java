/*
 * Contract for a thumbs action on a help id of a given type.
 */
package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface TouchThumbsPresenter extends BasePresenter{
    void touchThumbs(String type,String helpId);
}
