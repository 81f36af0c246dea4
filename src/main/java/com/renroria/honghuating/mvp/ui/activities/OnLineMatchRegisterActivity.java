/*
 * Shows an online match's rules in a WebView and its projects in a list, and sends the user on to
 * a recording screen for a chosen project. initVariables creates the presenter and requests the
 * match given by the "matchID" extra, and onResume calls onRefersh on the same presenter. Results
 * arrive in showOnLineMatch, which loads the rules HTML after getNewContent rewrites its images
 * and hands the projects to the adapter. A project's button asks for audio, camera and storage
 * permissions and, only if all are granted, starts CustomRecordActivity with that project's ID and
 * closes this screen.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;
import com.renroria.honghuating.mvp.model.OnLineMatchApiImpl;
import com.renroria.honghuating.mvp.model.bean.OnlineMatchBean;
import com.renroria.honghuating.mvp.model.bean.ProjectDataBean;
import com.renroria.honghuating.mvp.presenter.OnLineMatchListPresenterImpl;
import com.renroria.honghuating.mvp.ui.adapter.OnLineMatchListAdpter;
import com.renroria.honghuating.mvp.view.OnLineMatchView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class OnLineMatchRegisterActivity extends BaseAppCompatActivity implements OnLineMatchView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.online_match_rules)
    WebView onlineMatchRules;
    @BindView(R.id.online_match_recycler_view)
    RecyclerView onlineMatchRecyclerView;

    private OnLineMatchListAdpter onLineMatchListAdpter;
    private OnLineMatchListPresenterImpl onLineMatchListPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_online_match_signup;
    }

    @Override
    public void initViewBefore() {

    }

    @Override
    public void initViews() {
        initToobar(toolbar);
        initWebSetting();
        initRecyclerView();
    }

    private void initRecyclerView() {
        onlineMatchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no list; rows appear once showOnLineMatch calls setList.
        onLineMatchListAdpter = new OnLineMatchListAdpter(null, mContext);
        onlineMatchRecyclerView.setAdapter(onLineMatchListAdpter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the presenter built in initVariables, so that must have run before the first
        // onResume; each return to this screen calls onRefersh again.
        onLineMatchListPresenter.onRefersh();
    }

    @Override
    public void initOnClick() {

    }

    @Override
    public void initVariables() {
        OnLineMatchApiImpl onLineMatchApi = new OnLineMatchApiImpl(this);
        onLineMatchListPresenter = new OnLineMatchListPresenterImpl(this, onLineMatchApi);
        // The match ID comes only from the Intent and is requested once here.
        String matchID = getIntent().getStringExtra("matchID");
        onLineMatchListPresenter.getOnLineMatchList4Net(matchID);
    }

    /**
     * 设置WebView
     */
    private void initWebSetting() {
        WebSettings settings = onlineMatchRules.getSettings();
        // JavaScript is turned on so scripts inside the rules HTML can run.
        settings.setJavaScriptEnabled(true);
        //以概览模式加载页面
        settings.setLoadWithOverviewMode(true);
    }

    /**
     * 重置html中图片的大小
     */
    public static String getNewContent(String html){
        try {
            // Jsoup wraps a fragment in html, head and body, so the string returned is a whole
            // document.
            Document doc= Jsoup.parse(html);
            Elements elements=doc.getElementsByTag("img");
            for(Element element:elements){
                // E.g. <img src="a.png" style="width:900px"> keeps its src but gets an empty style
                // plus max-width="100%", width="100%" and height="auto", so it scales to the
                // WebView width and keeps its proportions.
                element.attr("max-width","100%").attr("width","100%").attr("height","auto").attr("style","");
            }
            return doc.toString();
        } catch (Exception e) {
            // Any failure while parsing returns the input as it came, so the rules are still shown
            // unchanged.
            return html;
        }
    }
    @Override
    public void showOnLineMatch(OnlineMatchBean onlineMatchBean) {
        // The HTML is the description nested inside getMatch_des, loaded with no base URL as UTF-8
        // text/html.
        onlineMatchRules.loadDataWithBaseURL(null, getNewContent(onlineMatchBean.getMatch_des().getMatch_des()), "text/html", "UTF-8", null);
        onLineMatchListAdpter.setList(onlineMatchBean.getProject_data());
        // The listener is replaced on each result and indexes the same project list just given to
        // setList, so a row's position picks its own project.
        onLineMatchListAdpter.setBtnOnClickListener(new OnLineMatchListAdpter.BtnOnClickListener() {
            @Override
            public void onClick(int position) {
                ProjectDataBean projectDataBean = onlineMatchBean.getProject_data().get(position);
                initPermissions(projectDataBean);
            }
        });
    }
    /**
     * 权限申请
     */
    private void initPermissions(ProjectDataBean projectDataBean) {
        RxPermissions rxPermission = new RxPermissions(OnLineMatchRegisterActivity.this);
        rxPermission
                .request(Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {}
                    @Override
                    public void onNext(Boolean value) {
                        // Refusing any of the three permissions does nothing and the screen stays
                        // open.
                        if (value) {
                            startOnlineMatchActivity(projectDataBean);
                            // finish runs right after startActivity, so this screen is not left
                            // beneath the recording screen.
                            finish();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {}
                    @Override
                    public void onComplete() {}
                });
    }

    private void startOnlineMatchActivity(ProjectDataBean projectDataBean) {
        Intent data = new Intent(this, CustomRecordActivity.class);
        // Only the project ID is passed to CustomRecordActivity.
        data.putExtra("projectID", projectDataBean.getProject_id());
        startActivity(data);
    }
}
