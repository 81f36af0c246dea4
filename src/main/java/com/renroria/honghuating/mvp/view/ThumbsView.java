/*
 * Declares one callback that receives a Boolean thumbs result.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;

public interface ThumbsView extends BaseView {

    void showTouchThumbs(Boolean aBoolean);

}
