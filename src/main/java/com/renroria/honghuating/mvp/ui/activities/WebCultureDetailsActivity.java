/*
 * Shows one culture-activity item: it reads type and articleId from the launching intent and asks
 * CultureApiImpl to load the details, passing this activity as the callback. success then fills a
 * WebView with the description HTML after resizing its images with Jsoup. It also gives the video
 * player the video URL and title, and fills a list of related items. Tapping a related item opens
 * another instance of this screen when the stored login flag is true, or the login screen
 * otherwise. The player follows the activity lifecycle: it is paused in onPause, resumed in
 * onResume and released in onDestroy.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.renroria.honghuating.R;
import com.renroria.honghuating.common.PreferenceConstants;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.CultureApiImpl;
import com.renroria.honghuating.mvp.model.bean.CultureMessage;
import com.renroria.honghuating.mvp.ui.adapter.CultureAdapter;
import com.renroria.honghuating.mvp.ui.adapter.interfaces.OnItemClickListener;
import com.renroria.honghuating.utils.PreferenceUtils;
import com.socks.library.KLog;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 类描述：文化活动详情
 */
public class WebCultureDetailsActivity extends BaseAppCompatActivity implements RequestCallBack<CultureMessage> {
  /**
   * These fields are filled by the generated WebCultureDetailsActivity_ViewBinding and are null
   * until binding has run.
   */
  @BindView(R.id.culture_webView)
  WebView mCultureWebView;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.culture_recyclerView)
  RecyclerView mCultureRecyclerView;
  @BindView(R.id.culture_player)
  IjkVideoView mPlayer;

  @Override
  public int getLayoutId() {
    return R.layout.hht_activity_web_culture_details;
  }

  @Override
  public void initOnClick() {

  }

  @Override
  public void initVariables() {
    Intent intent = getIntent();
    // Both extras come from the launching intent, as startArticelActivity below sets them. They
    // are passed on unchecked.
    String type = intent.getStringExtra("type");
    String articleId = intent.getStringExtra("articleId");
    CultureApiImpl cultureApi = new CultureApiImpl();
    // The request reports back through this activity's RequestCallBack methods, so success and the
    // two onError overloads receive the outcome.
    cultureApi.loadNewsDetails(this,type,articleId);
  }

  @Override
  public void initViews() {
    initToobar(toolbar);
    initWebSetting();
  }

  /**
   * JavaScript and overview mode are set on the same WebView that initWebViewData later loads the
   * description into.
   */
  private void initWebSetting() {
    WebSettings settings = mCultureWebView.getSettings();
    // 设置与Js交互的权限
    settings.setJavaScriptEnabled(true);
    //自适应屏幕
    settings.setLoadWithOverviewMode(true);
  }

  @Override
  public void beforeRequest() {

  }

  @Override
  public void success(CultureMessage cultureMessage) {
    KLog.e(cultureMessage.getNews_video());
    KLog.e(cultureMessage.getNews_title());
    // At most one view is hidden here. If the description is empty the WebView goes GONE and the
    // video check is skipped, so when both are empty only the WebView is hidden.
    if(cultureMessage.getNews_desc().isEmpty()){
      mCultureWebView.setVisibility(View.GONE);
    }else if(cultureMessage.getNews_video().isEmpty()){
      mPlayer.setVisibility(View.GONE);
    }

    // All three fillers run regardless of the visibility chosen above, so a hidden player still
    // receives its URL and is started.
    initWebViewData(cultureMessage.getNews_desc());
    initVideoData(cultureMessage.getNews_video(),cultureMessage.getNews_title());
    initRecyclerViewData(cultureMessage.getList_message());
  }

  /**
   * The player is given its URL, title, a standard controller, an auto-rotate config and the state
   * listener, and then starts playing as soon as the data arrives.
   */
  private void initVideoData(String video, String newsTitle) {
    mPlayer.setUrl(video);
    mPlayer.setTitle(newsTitle);
    StandardVideoController controller = new StandardVideoController(this);
    mPlayer.setVideoController(controller);
    mPlayer.setPlayerConfig(new PlayerConfig.Builder().autoRotate().build());
    mPlayer.addOnVideoViewStateChangeListener(mOnVideoViewStateChangeListener);
    mPlayer.start();
  }

  /**
   * Registered on the player in initVideoData; the player library calls it with player-state and
   * play-state codes.
   */
  private OnVideoViewStateChangeListener mOnVideoViewStateChangeListener = new OnVideoViewStateChangeListener() {
    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
      switch (playState) {

      }
    }
  };

  /**
   * The list is final so the click listener can index into the same list that was given to
   * CultureAdapter, using the clicked position.
   */
  private void initRecyclerViewData(final List<CultureMessage> list_message) {
    mCultureRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    CultureAdapter adpter = new CultureAdapter(mContext, list_message);
    mCultureRecyclerView.setAdapter(adpter);
    adpter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View v, int position) {
        CultureMessage info = list_message.get(position);
        startArticelActivity(info.getType(), info.getNews_id());
      }
    });
  }

  private void startArticelActivity(String type, String articleID) {
    // Reads the login flag from preferences. It defaults to false when it has never been stored,
    // which sends the user to the login screen.
    boolean islogin = PreferenceUtils.getPrefBoolean(mContext,PreferenceConstants.PREFERENCE_LOGIN_STATE,false);
    if(islogin){
      // Opens this same activity class with the tapped item's type and id, stacking a new detail
      // screen on top of the current one.
      Intent intent = new Intent(mContext, WebCultureDetailsActivity.class);
      intent.putExtra("type",type);
      intent.putExtra("articleId",articleID);
      startActivity(intent);
    } else {
      startLoginActivity();
    }
  }

  private void startLoginActivity() {
    Intent intent = new Intent(mContext, LoginActivity.class);
    startActivity(intent);
    // Applies the right-in and left-out slide animation to the login screen transition only.
    overridePendingTransition(R.anim.set_anmi_right_in,R.anim.set_anmi_left_out);
  }


  private void initWebViewData(String description) {
    // Loads the processed HTML as UTF-8 text with no base URL and no history URL.
    mCultureWebView.loadDataWithBaseURL(null, getNewContent(description), "text/html", "UTF-8", null);
  }

  /**
   * 处理文本中图片的显示问题
   */
  public static String getNewContent(String htmltext) {
    // Parses the HTML, then for each img tag sets max-width and width to 100% and height to auto,
    // and empties its inline style. For example, an img with style width:600px comes out with an
    // empty style and width 100%. The whole parsed document is returned as a string. If anything
    // throws, the input string is returned unchanged.
    try {
      Document doc = Jsoup.parse(htmltext);
      Elements elements = doc.getElementsByTag("img");
      for (Element element : elements) {
        element.attr("max-width", "100%").attr("width", "100%").attr("height", "auto").attr("style", "");
      }
      return doc.toString();
    } catch (Exception e) {
      return htmltext;
    }
  }

  @Override
  public void initViewBefore() {
  }

  @Override
  public void onError(int errorCode) {
  }

  @Override
  public void onError(String error) {
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Pausing with the activity keeps the video from playing while the screen is not in the
    // foreground.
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
    // The player is released after the superclass teardown; the activity does not use it again
    // after this point.
    mPlayer.release();
  }
}
