/*
 * Loads one video's info and its comments into a VideoView. loadVideoInfo stores the id so that
 * onRefersh can repeat the same request. Both go through loadVideoInfo4Net with this presenter as
 * the callback.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.VideoApiImpl;
import com.renroria.honghuating.mvp.model.bean.MatchVideoInfoBean;
import com.renroria.honghuating.mvp.presenter.interfaces.VideoPresenter;
import com.renroria.honghuating.mvp.view.VideoView;

public class VideoPresenterImpl extends BasePresenterImpl<VideoView, VideoApiImpl, MatchVideoInfoBean> implements VideoPresenter {

    /**
     * Set by loadVideoInfo and reused by onRefersh, so loadVideoInfo must run first.
     */
    private String videoID;

    public VideoPresenterImpl(VideoView view, VideoApiImpl videoApi) {
        super(view, videoApi);
    }

    @Override
    public void loadVideoInfo(String videoID) {
        this.videoID = videoID;
        loadVideoInfo4Net();
    }

    public void onRefersh(){
         loadVideoInfo4Net();
    }

    private void loadVideoInfo4Net() {
        mApi.loadVideoInfo(this, videoID);
    }

    @Override
    public void success(MatchVideoInfoBean videoInfoBean) {
        super.success(videoInfoBean);
        mView.showVideoInfo(videoInfoBean);
        // Comments are shown only when present, and a null comment list leaves the comment view
        // untouched.
        if(videoInfoBean.getComment_data() != null){
            mView.showListCommentData(videoInfoBean.getComment_data());
        }
    }
}
