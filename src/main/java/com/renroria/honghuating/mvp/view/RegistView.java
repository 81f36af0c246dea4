/*
 * Declares one callback for a Boolean send result and one that finishes the activity.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;

public interface RegistView extends BaseView {

    void isSendSucessful(Boolean data);

    void finshAcitivity();
}
