/*
 * Declares two callbacks: one for a Boolean upload result and one for a QINiuTokenBean token.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;
import com.renroria.honghuating.mvp.model.bean.QINiuTokenBean;

public interface LoaclMatchVideoView extends BaseView {

    void showUploadResult4Net(Boolean aBoolean);

    void showToken(QINiuTokenBean qiNiuToken);
}
