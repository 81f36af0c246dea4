/*
 * Submits an uploaded video's path for a project and reports success on LoaclMatchVideoView, with
 * no beforeRequest call.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.OnLineMatchApiImpl;
import com.renroria.honghuating.mvp.presenter.interfaces.SubmitOnlineMatchVideoPresenter;
import com.renroria.honghuating.mvp.view.LoaclMatchVideoView;

public class OnlineMatchVideoPresenterImpl extends BasePresenterImpl<LoaclMatchVideoView,OnLineMatchApiImpl,Boolean> implements SubmitOnlineMatchVideoPresenter{
    public OnlineMatchVideoPresenterImpl(LoaclMatchVideoView mView, OnLineMatchApiImpl api) {
        super(mView, api);
    }

    @Override
    public void submitVideoUrl(String videoPath, String projectId) {
        mApi.submitOnlineMatchVide(this,videoPath,projectId);
    }

    @Override
    public void success(Boolean data) {

        super.success(data);
        // Only true reaches the view, so showUploadResult4Net always receives true. A false result
        // gets no view call, and null would throw when unboxed in this test.
        if(data){
            mView.showUploadResult4Net(data);
        }

    }
}
