/*
 * Sends a thumbs action for a type and help id and reports the Boolean result to a ThumbsView. The
 * API calls back into success, which runs the base handling and then passes the flag to the view.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.ThumbsApiImpl;
import com.renroria.honghuating.mvp.presenter.interfaces.TouchThumbsPresenter;
import com.renroria.honghuating.mvp.view.ThumbsView;

public class TouchThumbsPresenterImpl extends BasePresenterImpl<ThumbsView,ThumbsApiImpl,Boolean> implements TouchThumbsPresenter{

    public TouchThumbsPresenterImpl(ThumbsView view, ThumbsApiImpl thumbsApi) {
        super(view, thumbsApi);
    }

    @Override
    public void touchThumbs(String type, String helpId) {
        // Passes the type and help id on unchanged, in that order.
        mApi.touchThumbsApi(this,type,helpId);
    }

    @Override
    public void success(Boolean data) {
        super.success(data);
        mView.showTouchThumbs(data);
    }
}
