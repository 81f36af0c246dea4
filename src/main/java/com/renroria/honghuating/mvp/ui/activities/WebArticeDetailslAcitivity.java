/*
 * Shows one article: its HTML body in a WebView, an optional video in the player, its comments in
 * a list, and an input for posting a comment. Presenters built in initVariables load the article
 * during initViews, using the type and articleId extras plus the stored user id. Results come back
 * through showArticleDetails, showArticComments and showArticCommentsResult. The body first passes
 * through getNewContent, which makes its images span the page width.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ScrollView;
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
import com.renroria.honghuating.mvp.model.bean.ArticleInfoBean;
import com.renroria.honghuating.mvp.model.bean.CommentDataBean;
import com.renroria.honghuating.mvp.presenter.ArticlePresenterImpl;
import com.renroria.honghuating.mvp.presenter.CommantPresenterImpl;
import com.renroria.honghuating.mvp.ui.adapter.ArticelCommantAdpter;
import com.renroria.honghuating.mvp.view.ArticleView;
import com.renroria.honghuating.mvp.view.CommantView;
import com.renroria.honghuating.utils.PreferenceUtils;
import com.renroria.honghuating.utils.ToastUtils;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WebArticeDetailslAcitivity extends BaseAppCompatActivity implements ArticleView,CommantView {


    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.articel_comment_list)
    RecyclerView mArticelCommentView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.player)
    IjkVideoView mPlayer;
    @BindView(R.id.articel_scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.articel_et_commant_contant)
    EditText mArticelEtCommantContant;
    @BindView(R.id.articel_tv_submit_commant)
    TextView mArticelTvSubmitCommant;
    private ArticlePresenterImpl articlePresenter;
    private ArticelCommantAdpter articelCommantAdpter;
    private CommantPresenterImpl articleCommantPresenter;
    /**
     * Read from the articleId extra; used both to load the article and as the target id of a
     * posted comment.
     */
    private String articleId;
    /**
     * Read once in initData and reused by submitCommant, so a change to the stored user only takes
     * effect when initViews runs again.
     */
    private String userID;
    /**
     * Passed only to loadArticDetails.
     */
    private String type;

    @Override
    public void initVariables() {
        // Each presenter gets its own ArticleApiImpl; initData relies on articlePresenter, so this
        // must run before initViews.
        articlePresenter = new ArticlePresenterImpl(this,new ArticleApiImpl(mContext));
        articleCommantPresenter = new CommantPresenterImpl(this,new ArticleApiImpl(mContext));
    }

    @Override
    public void initViewBefore() {

    }

    @Override
    public void initViews() {
        initToobar(toolbar);
        initWebSetting();
        initData();

        mArticelCommentView.setLayoutManager(new LinearLayoutManager(mContext));
        articelCommantAdpter = new ArticelCommantAdpter(null,mContext);
        mArticelCommentView.setAdapter(articelCommantAdpter);
    }

    private void initData(){
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        articleId = intent.getStringExtra("articleId");
        // Falls back to a single space when no user id is stored.
        userID = PreferenceUtils.getPrefString(mContext, PreferenceConstants.USER_ID, " ");
        articlePresenter.loadArticDetails(userID,articleId,type);
    }

    /**
     * Same player setup as VideoActivity: the URL, title, standard controller, auto-rotate and
     * listener are set before start().
     */
    private void initVideo(String videoUrl , String videoTitle){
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
    @OnClick(R.id.articel_tv_submit_commant)
    public void submitCommant(){
        String contant = mArticelEtCommantContant.getText().toString();
        // Sends the text as typed, with the user and article ids read in initData; "2" fills the
        // slot where VideoActivity passes "6". The outcome arrives in showArticCommentsResult.
        articleCommantPresenter.submitComment(userID,articleId,"2",contant,"Y"," ");
    }
    private void initWebSetting(){
        WebSettings webSetting = mWebview.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLoadWithOverviewMode(true);

    }

    /**
     * Rewrites every img tag to span the view's width and clears its inline style. For example,
     * <img src="a.png" style="width:300px"> becomes <img src="a.png" style="" max-width="100%"
     * width="100%" height="auto">. The result is a full html/head/body document, since Jsoup.parse
     * wraps fragments.
     */
    public static String getNewContent(String htmltext){
        try {
            Document doc= Jsoup.parse(htmltext);
            Elements elements=doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("max-width","100%").attr("width","100%").attr("height","auto").attr("style","");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }




    }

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
        // The player is released on destroy; onPause and onResume pause and resume it even when
        // the article had no video.
        mPlayer.release();
    }

    @Override
    public void showArticleDetails(ArticleInfoBean bean) {
        // The player only gets a URL and starts when article_video is non-empty.
        if (!bean.getArticle_video().isEmpty())
        initVideo(bean.getArticle_video(),bean.getArticle_title());
        // With a null base URL the WebView loads the body as about:blank, so relative links and
        // image paths in article_desc resolve against about:blank rather than a server.
        mWebview.loadDataWithBaseURL(null,getNewContent(bean.getArticle_desc()), "text/html", "UTF-8",null);

    }

    @Override
    public void showArticComments(List<CommentDataBean> list) {
        articelCommantAdpter.setList(list);
    }

    @Override
    public void showArticCommentsResult(Boolean bool) {
        if (bool){
            // On success, the article is reloaded through the presenter, the input is cleared and
            // the ScrollView moves to its bottom.
            articlePresenter.onRefersh();
            ToastUtils.showToast(mContext,"评论成功");
            mArticelEtCommantContant.setText("");
            mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }else {
            // A false result shows a failure toast here, whereas VideoActivity shows nothing.
            ToastUtils.showToast(mContext,"评论失败,请检查网络连接");
        }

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
    public int getLayoutId() {
        return R.layout.hht_activity_articel;
    }

    @Override
    public void initOnClick() {

    }

}
