/*
 * Plays one video and lists and accepts comments on it. With a videoID extra, it asks
 * VideoPresenterImpl for the video and starts playback when showVideoInfo answers; it also creates
 * CommantPresenterImpl for posting. Without one, it plays the videoUrl and videoTitle extras
 * directly. The player follows the activity's pause, resume and destroy, and comment lists handed
 * to showListCommentData go to a single adapter.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.renroria.honghuating.R;
import com.renroria.honghuating.common.PreferenceConstants;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;
import com.renroria.honghuating.mvp.model.ArticleApiImpl;
import com.renroria.honghuating.mvp.model.VideoApiImpl;
import com.renroria.honghuating.mvp.model.bean.CommentDataBean;
import com.renroria.honghuating.mvp.model.bean.MatchVideoInfoBean;
import com.renroria.honghuating.mvp.presenter.CommantPresenterImpl;
import com.renroria.honghuating.mvp.presenter.VideoPresenterImpl;
import com.renroria.honghuating.mvp.ui.adapter.ArticelCommantAdpter;
import com.renroria.honghuating.mvp.view.CommantView;
import com.renroria.honghuating.mvp.view.VideoView;
import com.renroria.honghuating.utils.PreferenceUtils;
import com.renroria.honghuating.utils.ToastUtils;

import java.util.List;

/**
 * Implements both view interfaces so VideoPresenterImpl and CommantPresenterImpl can call back
 * into the same screen.
 */
public class VideoActivity extends BaseAppCompatActivity implements VideoView,CommantView {

    @BindView(R.id.player)
    IjkVideoView mPlayer;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vide_commant_recycler_view)
    RecyclerView videCommantRecyclerView;
    @BindView(R.id.video_et_commant_contant)
    EditText videoEtCommantContant;
    @BindView(R.id.video_tv_submit_commant)
    TextView videoTvSubmitCommant;
    private VideoPresenterImpl videoPresenter;
    private ArticelCommantAdpter articelCommantAdpter;
    private CommantPresenterImpl articleCommantPresenter;
    /**
     * Null when the screen was opened by URL; otherwise it is both the id that is loaded and the
     * target id of every posted comment.
     */
    private String video_id;
    /**
     * Last text read from the input; reset to empty after a post succeeds.
     */
    private String conmmatContant;

    @Override
    public void initViews() {
        initToobar(toolbar);
        Intent intent = getIntent();
        String videoUrl = intent.getStringExtra("videoUrl");
        String videoTitle = intent.getStringExtra("videoTitle");
         video_id = intent.getStringExtra("videoID");
        // Built before any load starts, so showListCommentData always finds an adapter.
        initRecyclerView();
        // Presenters are created only on the id path; on the URL path submitCommant does nothing.
        if (video_id != null){
            videoPresenter = new VideoPresenterImpl(this,new VideoApiImpl());
            articleCommantPresenter = new CommantPresenterImpl(this,new ArticleApiImpl(mContext));
            videoPresenter.loadVideoInfo(video_id);
        }else {
            // URL path: playback starts at once and video_id stays null.
            initVideoData(videoUrl,videoTitle);
        }
    }

    private void initRecyclerView() {
        videCommantRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with a null list; setList fills it when comments arrive.
        articelCommantAdpter = new ArticelCommantAdpter(null,mContext);
        videCommantRecyclerView.setAdapter(articelCommantAdpter);
    }

    /**
     * Shared by the URL path and showVideoInfo: the URL, title, controller, auto-rotate config and
     * listener are all set before start() begins playback.
     */
    private void initVideoData(String videoUrl , String videoTitle){
        mPlayer.setUrl(videoUrl);
        mPlayer.setTitle(videoTitle);
        StandardVideoController mController = new StandardVideoController(this);
        mPlayer.setVideoController(mController);
        mPlayer.setPlayerConfig(new PlayerConfig.Builder()
                .autoRotate()
                .build());
        mPlayer.addOnVideoViewStateChangeListener(mOnVideoViewStateChangeListener);
        mPlayer.start();
    }
    @Override
    protected void onPause() {
        super.onPause();
        mPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter only exists when the video was opened by id
        if (videoPresenter != null) {
            videoPresenter.onRefersh();
        }
        mPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player when the activity is destroyed; onPause and onResume only pause and
        // resume it.
        mPlayer.release();
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViewBefore() {

    }
    @OnClick(R.id.video_tv_submit_commant)
    public void submitCommant(){
        if (articleCommantPresenter == null) return;
        // Falls back to a single space when no user id is stored.
        String userID = PreferenceUtils.getPrefString(mContext, PreferenceConstants.USER_ID, " ");
        conmmatContant = videoEtCommantContant.getText().toString();
        // Empty input shows a toast and posts nothing, while text of only spaces, such as "  ", is
        // not empty and is posted.
        if(conmmatContant == null || conmmatContant.isEmpty()){
            ToastUtils.showToast(mContext,"请输入您的评论内容后再次提交");
            return;
        }
        // Arguments go as user id, video_id as target, "6", the text, "Y" and " "; the article
        // screen makes the same call with "2" in the third slot. The outcome comes back through
        // showArticCommentsResult.
        articleCommantPresenter.submitComment(
                userID,
                video_id,
                "6",
                conmmatContant,
                "Y",
                " "
        );
    }

    private OnVideoViewStateChangeListener mOnVideoViewStateChangeListener = new OnVideoViewStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {
            switch (playerState) {
                case IjkVideoView.PLAYER_NORMAL:
                    break;
                case IjkVideoView.PLAYER_FULL_SCREEN:
                    break;
                case IjkVideoView.PLAYER_TINY_SCREEN:
                    break;
            }
        }

        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case IjkVideoView.STATE_IDLE:
                    break;
                case IjkVideoView.STATE_PLAYING:
                    break;
                case IjkVideoView.STATE_PAUSED:
                    break;
                case IjkVideoView.STATE_BUFFERING:
                    break;
                case IjkVideoView.STATE_BUFFERED:
                    break;
                case IjkVideoView.STATE_PLAYBACK_COMPLETED:

                    break;
            }
        }
    };

    @Override
    public void showVideoInfo(MatchVideoInfoBean matchVideoInfoBean) {
        // The server's video URL and title go through the same player setup as the URL path.
        initVideoData(matchVideoInfoBean.getMatch_video(),matchVideoInfoBean.getVideo_title());
    }

    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_video;
    }


    @Override
    public void showListCommentData(List<CommentDataBean> list) {
        articelCommantAdpter.setList(list);
    }

    @Override
    public void showArticCommentsResult(Boolean bool) {
        // After a post from submitCommant, videoPresenter is set, since both presenters are
        // created together on the id path; a false result leaves the input as it is.
        if (bool){
            videoPresenter.onRefersh();
            conmmatContant = "";
            videoEtCommantContant.setText("");
            ToastUtils.showToast(mContext,"评论成功");
        }
    }

    @Override
    public void initOnClick() {

    }
}
