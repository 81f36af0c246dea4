/*
 * Plays the video at the "videoPath" extra and lets the user discard it or upload it for the match
 * in "projectID". Upload runs as a chain of callbacks. The upload button asks
 * GetQiNiuTokenPresenterImpl for a token, and showToken passes the file and token to QiNiuManager.
 * mangerSucessful then sends the returned URL and projectID to OnlineMatchVideoPresenterImpl, and
 * showUploadResult4Net closes the screen on success. Progress shows in showToken and hides in
 * either QiNiuManager callback. Player pause, resume and release follow the activity lifecycle.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.renroria.honghuating.R;
import com.renroria.honghuating.manager.ManagerCallBack;
import com.renroria.honghuating.manager.QiNiuManager;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;
import com.renroria.honghuating.mvp.model.CommanApiImpl;
import com.renroria.honghuating.mvp.model.OnLineMatchApiImpl;
import com.renroria.honghuating.mvp.model.bean.QINiuTokenBean;
import com.renroria.honghuating.mvp.presenter.GetQiNiuTokenPresenterImpl;
import com.renroria.honghuating.mvp.presenter.OnlineMatchVideoPresenterImpl;
import com.renroria.honghuating.mvp.view.LoaclMatchVideoView;
import com.renroria.honghuating.utils.ToastUtils;

import java.io.File;

public class LocalVideoPreviewActivity extends BaseAppCompatActivity implements LoaclMatchVideoView, ManagerCallBack<String> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.player)
    IjkVideoView mPlayer;
    private String videoPath;
    private GetQiNiuTokenPresenterImpl getQiNiuTokenPresenter;

    private String projectID;
    private OnlineMatchVideoPresenterImpl onlineMatchVideoPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_loacl_video_preview;
    }

    @Override
    public void initVariables() {
        videoPath = getIntent().getStringExtra("videoPath");
        projectID = getIntent().getStringExtra("projectID");
        getQiNiuTokenPresenter = new GetQiNiuTokenPresenterImpl(this, new CommanApiImpl());
        onlineMatchVideoPresenter = new OnlineMatchVideoPresenterImpl(this,new OnLineMatchApiImpl(mContext));
    }

    @OnClick(R.id.video_preview_reset)
    public void resetRecodeView() {
        // Discarding only closes this screen; nothing here deletes the file at videoPath.
        finish();
    }
    @OnClick(R.id.video_preview_update)
    public void upLoadRecodeView() {
        getQiNiuTokenPresenter.laodQiNiuToken();

    }

    @Override
    public void initOnClick() {
    }

    @Override
    public void initViews() {
        initToobar(toolbar);
        initVideoData();
    }

    @Override
    public void initViewBefore() {

    }

    private void initVideoData() {
        // If the file is missing, the method returns before the player gets a URL, so nothing
        // plays.
        File file = new File(videoPath);
        if (!file.exists()) {
            return;
        }
        String url = Uri.parse("file://" + file.getAbsolutePath()).toString();
        mPlayer.setUrl(url);
        mPlayer.setTitle(url);
        //创建视频控制器
        StandardVideoController controller = new StandardVideoController(this);
        mPlayer.setVideoController(controller);
        mPlayer.setPlayerConfig(new PlayerConfig.Builder()
                .build());

        mPlayer.addOnVideoViewStateChangeListener(mOnVideoViewStateChangeListener);

        mPlayer.start();
    }

    @Override
    public void showToken(QINiuTokenBean qINiuTokenBean) {
        showProgress();
        //加载到七牛云
        String fileName = "hht_match_" + System.currentTimeMillis() + ".mp4";
        QiNiuManager qiNiuManager = new QiNiuManager(videoPath,fileName,qINiuTokenBean.getToken());
        // The manager reports through mangerSucessful or mangerOnFail, and both hide the progress
        // shown above.
        qiNiuManager.setManagerCallBack(this);

    }

    @Override
    public void showUploadResult4Net(Boolean bean) {

        // A false result shows no message and leaves the user on the preview.
        if (bean) {
            ToastUtils.showToast(mContext, "参赛视频上传成功，请您在赛场里面关注您的赛事详情");
            finish();
        }
    }

    @Override
    public void mangerSucessful(String url) {
        hideProgress();
        //提交到服务器
        onlineMatchVideoPresenter.submitVideoUrl(url,projectID);
    }

    @Override
    public void mangerOnFail(String msg) {
        // Failure only hides the progress; pressing upload again starts over with a fresh token
        // request.
        hideProgress();
    }

    private OnVideoViewStateChangeListener mOnVideoViewStateChangeListener = new OnVideoViewStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {

        }

        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                default:
                    break;
            }
        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        mPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayer.release();
    }


}
