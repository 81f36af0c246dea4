/*
 * Declares two callbacks that take no arguments, showSavaOK and showSavaDefult.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;

public interface ModifyInfoView extends BaseView {

    void showSavaOK();

    void showSavaDefult();
}
