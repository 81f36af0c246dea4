/*
 * Shows one online match entry: the activity reads the user-match and match ids from its launching
 * intent and asks the details presenter for the entry. When showOnlineMatchDetails calls back, it
 * fills the video player, profile text, comment list, assist grid and reward list. Separate
 * presenters created in initVariables handle comments, reward amounts, reward orders, thumbs-up
 * and assists, and report back through the view interface methods this class implements. A
 * successful comment or assist asks the details presenter to refresh. Reward amounts are fetched
 * once up front and kept for the reward dialog, and a created reward order opens the payment
 * screen.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.renroria.honghuating.R;
import com.renroria.honghuating.common.PreferenceConstants;
import com.renroria.honghuating.manager.DialogManager;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;
import com.renroria.honghuating.mvp.model.ArticleApiImpl;
import com.renroria.honghuating.mvp.model.AssistApiImpl;
import com.renroria.honghuating.mvp.model.OnLineMatchApiImpl;
import com.renroria.honghuating.mvp.model.RewardApiImpl;
import com.renroria.honghuating.mvp.model.ThumbsApiImpl;
import com.renroria.honghuating.mvp.model.bean.AssistInfoBean;
import com.renroria.honghuating.mvp.model.bean.OnlineMatchDetailsInfoBean;
import com.renroria.honghuating.mvp.model.bean.RewardMoenyInfo;
import com.renroria.honghuating.mvp.model.bean.RewardOrderInfo;
import com.renroria.honghuating.mvp.model.bean.RewardPeopleInfo;
import com.renroria.honghuating.mvp.presenter.AssistTouchPresenterImpl;
import com.renroria.honghuating.mvp.presenter.CommantPresenterImpl;
import com.renroria.honghuating.mvp.presenter.OnlineMatchVideoDetailsPresenterImpl;
import com.renroria.honghuating.mvp.presenter.RewardMoneyListPresenterImpl;
import com.renroria.honghuating.mvp.presenter.SubmitRewardInfoPresenterImpl;
import com.renroria.honghuating.mvp.presenter.TouchThumbsPresenterImpl;
import com.renroria.honghuating.mvp.ui.adapter.ArticelCommantAdpter;
import com.renroria.honghuating.mvp.ui.adapter.AssistItemdpter;
import com.renroria.honghuating.mvp.ui.adapter.DialogRewardAdpter;
import com.renroria.honghuating.mvp.ui.adapter.RewardPersonAdpter;
import com.renroria.honghuating.mvp.ui.adapter.interfaces.OnItemClickListener;
import com.renroria.honghuating.mvp.view.AssistView;
import com.renroria.honghuating.mvp.view.CommantView;
import com.renroria.honghuating.mvp.view.OnlinMatchDetailsView;
import com.renroria.honghuating.mvp.view.RewardView;
import com.renroria.honghuating.mvp.view.ThumbsView;
import com.renroria.honghuating.utils.PreferenceUtils;
import com.renroria.honghuating.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Acts as the view for five presenters; each overridden callback near the end runs when its
 * presenter reports a result.
 */
public class OnlineMatchDetailsActivity extends BaseAppCompatActivity implements CommantView, OnlinMatchDetailsView, RewardView, ThumbsView, AssistView {

    @BindView(R.id.vide_commant_recycler_view)
    RecyclerView videCommantRecyclerView;//评论列表
    @BindView(R.id.online_match_tv_preoject)
    TextView onlineMatchTvPreoject;
    @BindView(R.id.online_match_tv_watch_count)
    TextView onlineMatchTvWatchCount;//观看次数
    @BindView(R.id.online_match_iv_reward)
    ImageView onlineMatchIvReward;
    @BindView(R.id.online_match_iv_thumbs)
    ImageView onlineMatchIvthumbs;
    @BindView(R.id.online_details_iv_back)
    ImageView onlineDetailsIvBack;
    @BindView(R.id.player)
    IjkVideoView mPlayer;
    @BindView(R.id.video_et_commant_contant)
    EditText videoEtCommantContant;//评论内容
    @BindView(R.id.video_tv_submit_commant)
    TextView videoTvSubmitCommant;
    @BindView(R.id.online_match_civ_userimg)
    CircleImageView onlineMatchCivUserimg;
    @BindView(R.id.online_match_tv_user_name)
    TextView onlineMatchTvUserName;
    @BindView(R.id.assist_recycler_view)
    RecyclerView assistRecyclerView;
    @BindView(R.id.assist_tv_assist)
    TextView assistTvAssist;
    /**
     * Reward dialog last built by startRewardDeialog; it is replaced on every reward tap and set
     * to null when its close button is pressed.
     */
    private AlertDialog alertDialog;
    @BindView(R.id.vide_reward_tv_size)
    TextView videRewardTvSize;
    @BindView(R.id.vide_reward_recycler_view)
    RecyclerView videRewardRecyclerView;
    @BindView(R.id.online_match_tv_culb_name)
    TextView onlineMatchTvCulbName;
    /**
     * Amount field inside the current reward dialog, looked up once that dialog exists; the submit
     * button reads it and the dialog's amount grid is handed it too.
     */
    private EditText mEditText;
    /**
     * Reward amount options stored by showRewardMoneyList; null until that callback runs, and
     * passed as it stands to each reward dialog's grid.
     */
    private List<RewardMoenyInfo> mRewardMoenyInfoList;
    /**
     * Both ids come from the launching intent, under the keys "matchID" and "userMatchID"; most
     * presenter calls below use the user-match id.
     */
    private String matchID;
    private String userMatchID;
    /**
     * Assist option chosen in the assist grid; null until an item is tapped, and touchAssist sends
     * nothing while it is null or empty.
     */
    private String assist_id;
    private CommantPresenterImpl articleCommantPresenter;
    private ArticelCommantAdpter articelCommantAdpter;
    private String conmmatContant;
    private OnlineMatchVideoDetailsPresenterImpl onlineMatchVideoDetailsPresenter;
    private RewardMoneyListPresenterImpl rewardMoneyListPresenter;
    private SubmitRewardInfoPresenterImpl submitRewardInfoPresenter;
    private RewardPersonAdpter rewardPersonAdpter;
    private TouchThumbsPresenterImpl touchThumbsPresenter;
    private AssistTouchPresenterImpl assistTouchPresenter;
    private AssistItemdpter assistItemdpter;


    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_online_match_details;
    }

    @Override
    public void initViewBefore() {

    }

    /**
     * The adapter starts with no data; initCommant gives it the entry's comments once details
     * arrive.
     */
    private void initCommantRecyclerView() {
        videCommantRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        articelCommantAdpter = new ArticelCommantAdpter(null, mContext);
        videCommantRecyclerView.setAdapter(articelCommantAdpter);
    }

    @Override
    public void initVariables() {
        // The ids are read before the details request, since that request sends them; one
        // RewardApiImpl instance is shared by the amount-list and order presenters.
        articleCommantPresenter = new CommantPresenterImpl(this, new ArticleApiImpl(mContext));
        userMatchID = getIntent().getStringExtra("userMatchID");
        matchID = getIntent().getStringExtra("matchID");
        onlineMatchVideoDetailsPresenter = new OnlineMatchVideoDetailsPresenterImpl(this, new OnLineMatchApiImpl(mContext));
        onlineMatchVideoDetailsPresenter.loadOnlineMatchDetails(userMatchID, matchID);
        RewardApiImpl rewardApi = new RewardApiImpl(mContext);
        rewardMoneyListPresenter = new RewardMoneyListPresenterImpl(this, rewardApi);
        rewardMoneyListPresenter.loadRewardMoneyList();
        submitRewardInfoPresenter = new SubmitRewardInfoPresenterImpl(this,rewardApi);
        touchThumbsPresenter = new TouchThumbsPresenterImpl(this, new ThumbsApiImpl(mContext));
        assistTouchPresenter = new AssistTouchPresenterImpl(this,new AssistApiImpl(mContext));
    }

    /**
     * 提交评论
     */
    @OnClick(R.id.video_tv_submit_commant)
    public void submitCommant() {
        // Falls back to a one-space string when no user id is saved.
        String userId = PreferenceUtils.getPrefString(mContext,PreferenceConstants.USER_ID," ");
        conmmatContant = videoEtCommantContant.getText().toString();
        // The text is not trimmed, so only a completely empty box is rejected.
        if (conmmatContant.isEmpty()){
            ToastUtils.showToast(mContext,"请输入您的评论内容后再次提交");
            return;
        }
        // The comment is filed against the user-match id; the outcome comes back in
        // showArticCommentsResult.
        articleCommantPresenter.submitComment(userId,userMatchID,"1",conmmatContant,"Y"," ");
    }

    @OnClick(R.id.online_details_iv_start_reward_details)
    public void startRewardPeopleList(){
        startRewardPeopleActivity();
    }

    /**
     *  跳转到打赏详情页
     */
    private void startRewardPeopleActivity() {
        Intent intent = new Intent(this,RewardPeopleActivity.class);
        // The extra key here is "userMatchId", spelled differently from the "userMatchID" key this
        // activity reads from its own intent.
        intent.putExtra("userMatchId",userMatchID);
        startActivity(intent);
    }

    @OnClick(R.id.online_match_iv_thumbs)
    public void touchThumbs(){
        // The outcome comes back in showTouchThumbs.
        touchThumbsPresenter.touchThumbs(ThumbsApiImpl.TYPE_MATCH_VIEDO,userMatchID);
    }

    @OnClick(R.id.video_et_commant_contant)
    public void touchCommant(){
        showSofrinput(videoEtCommantContant);
    }

    @Override
    public void initViews() {

        //返回上一页
        onlineDetailsIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //评论列表
        initCommantRecyclerView();

        //初始化助力列表
        initAssistRecyclerView();

        //初始化打赏列表
        initRewardPeopleRecyclerView();


    }

    //初始化打赏数据列表
    private void initRewardPeopleRecyclerView() {
        // Horizontal list with no data yet; initRewardPeopleList fills it from each details load.
        videRewardRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        rewardPersonAdpter = new RewardPersonAdpter(null, mContext);
        videRewardRecyclerView.setAdapter(rewardPersonAdpter);

    }

    //初始化助力项
    private void initAssistRecyclerView() {
        // Only the three-column layout is set here; the adapter is built in initAssistData,
        // because it needs the entry's assist status.
        assistRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
    }

    /**
     * Runs on every details load, so URL, title, controller, config and state listener are all set
     * again each time; the title shown is the player's user name.
     */
    private void initVideoData(String url, String title) {
        mPlayer.setUrl(url); //设置视频地址
        mPlayer.setTitle(title); //设置视频标题
        StandardVideoController controller = new StandardVideoController(this);
        mPlayer.setVideoController(controller); //设置控制器，如需定制可继承BaseVideoController

        // Player config that turns on automatic rotation.
        PlayerConfig playerConfig = new PlayerConfig.Builder().autoRotate().build();
        mPlayer.setPlayerConfig(playerConfig);
        mPlayer.addOnVideoViewStateChangeListener(mOnVideoViewStateChangeListener);
    }

    @OnClick(R.id.online_match_iv_reward)
    public void startRewardDeialog() {
        // A new dialog is built from the reward layout on every tap; show is skipped while the
        // activity is finishing.
        alertDialog = DialogManager.getInstance(this)
                .setDIALOG_TYPE(DialogManager.DIALOG_CUSTOM_VIEW)
                .setBuildDialogViewID(R.layout.hht_layout_dialog_reward)
                .setBackGroundTran(true)
                .creatDialog();
        if (!this.isFinishing())
            alertDialog.show();
        alertDialog.findViewById(R.id.reward_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                alertDialog = null;
            }
        });

        alertDialog.findViewById(R.id.layout_reward_btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trims the amount and rejects an empty result; the trimmed text and the
                // user-match id go to the reward presenter, whose order returns in
                // showRewardResult.
                if (mEditText.getText().toString().trim().isEmpty()){
                    ToastUtils.showToast(mContext,"打赏金额不能为空");
                    return;
                }
                submitRewardInfoPresenter.submitRewardinfo(mEditText.getText().toString().trim(),userMatchID);
            }
        });

        RecyclerView layout_reward_recyclerView = (RecyclerView) alertDialog.findViewById(R.id.layout_reward_recyclerView);
        // The amount field is looked up after the submit listener is set, which works because that
        // listener reads mEditText only when clicked, by then pointing to this dialog's field.
        mEditText = (EditText) alertDialog.findViewById(R.id.layout_reward_et_money);
        initRewardRecyclerView(layout_reward_recyclerView,mEditText);

    }

    @OnClick(R.id.assist_tv_assist)
    public void touchAssist(){
        // Blocks the request until a grid item has set assist_id.
        if (assist_id == null || assist_id.isEmpty()){
            ToastUtils.showToast(mContext,"您还没有选择助力项,请您选择后点击");
            return;
        }
        // The outcome comes back in touchAssistResult.
        assistTouchPresenter.touchAssist(userMatchID,matchID,assist_id);
    }

    private void initRewardRecyclerView(RecyclerView layout_reward_recyclerView, EditText mEditText) {
        layout_reward_recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        // Uses whatever amount list showRewardMoneyList last stored, and gives the adapter the
        // amount field as well.
        DialogRewardAdpter dialogRewardAdpter = new DialogRewardAdpter(mRewardMoenyInfoList, mContext,mEditText);
        layout_reward_recyclerView.setAdapter(dialogRewardAdpter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused while the screen is in the background and resumed in onResume.
        mPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the assist adapter's positionSet on every resume; the null check covers resuming
        // before any details have loaded.
        if (assistItemdpter != null) assistItemdpter.positionSet.clear();

        mPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player once the activity is destroyed.
        mPlayer.release();
    }

    /**
     * Added to the player in initVideoData; both callbacks are empty.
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


    @Override
    public void showArticCommentsResult(Boolean resultBoolean) {
        // On success the details are refreshed so the new comment can show; the box is cleared and
        // the keyboard hidden whether or not the submit succeeded.
        if (resultBoolean){
            onlineMatchVideoDetailsPresenter.onRefersh();
            ToastUtils.showToast(mContext,"评论成功");
        }
        videoEtCommantContant.setText("");
        hiddenSofrinput(videoEtCommantContant);
    }

    @Override
    public void showOnlineMatchDetails(OnlineMatchDetailsInfoBean onlineMatchDetailsInfoBean) {
        // Every section is rebuilt from the bean, so a refresh replaces the video setup, lists and
        // labels alike.
        initVideoData(onlineMatchDetailsInfoBean.getUser_match_video(),onlineMatchDetailsInfoBean.getUser_name());
        initCommant(onlineMatchDetailsInfoBean);
        initBaseInfo(onlineMatchDetailsInfoBean);
        initAssistData(onlineMatchDetailsInfoBean.getAssist_data(),onlineMatchDetailsInfoBean.getIs_out_assist());/*传递是否已经助力过的状态*/
        initAssisBtn(onlineMatchDetailsInfoBean.getIs_out_assist());
        initRewardPeopleList(onlineMatchDetailsInfoBean.getReward_data());
    }

    //显示打赏人员数据
    private void initRewardPeopleList(List<RewardPeopleInfo> reward_data) {
        rewardPersonAdpter.setList(reward_data);
    }

    private void initAssisBtn(String is_out_assist) {
        // Only "Y" disables the button, and other values leave it unchanged, so a refresh after a
        // successful assist keeps it disabled.
        if ("Y".equals(is_out_assist)){
            assistTvAssist.setText("已助力");
            assistTvAssist.setEnabled(false);
        }
    }

    private void initAssistData(List<AssistInfoBean> assist_data,String is_out_assist) {
        //设置适配与数据
        assistItemdpter = new AssistItemdpter(null, mContext,is_out_assist);
        assistRecyclerView.setAdapter(assistItemdpter);
        assistItemdpter.setList(assist_data);
        assistItemdpter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped row's id is read from the list passed to this load.
                assist_id = assist_data.get(position).getAssist_id();
            }
        });
    }

    private void initBaseInfo(OnlineMatchDetailsInfoBean onlineMatchDetailsInfoBean) {
        //设置赛事名称
        onlineMatchTvPreoject.setText(onlineMatchDetailsInfoBean.getProject_name());

        //选手名称
        onlineMatchTvUserName.setText(onlineMatchDetailsInfoBean.getUser_name());

        //观看次数
        onlineMatchTvWatchCount.setText(onlineMatchDetailsInfoBean.getSeen_num()+"次播放");

        //所属机构名称
        onlineMatchTvCulbName.setText(onlineMatchDetailsInfoBean.getClub_name());

        //打赏总人数
        videRewardTvSize.setText(onlineMatchDetailsInfoBean.getReward_count()+"个打赏");

        Glide.with(mContext).load(onlineMatchDetailsInfoBean.getUser_photo()).into(onlineMatchCivUserimg);
        // The thumbs image switches only when the help status is "Y"; any other status keeps the
        // layout's image.
        if (onlineMatchDetailsInfoBean.getHelp_status().equals("Y")){
            onlineMatchIvthumbs.setImageResource(R.mipmap.match_trends_thumbs_false);
        }
    }

    private void initCommant(OnlineMatchDetailsInfoBean onlineMatchDetailsInfoBean) {
        articelCommantAdpter.setList(onlineMatchDetailsInfoBean.getComment_data());
    }

    @Override
    public void showRewardMoneyList(List<RewardMoenyInfo> rewardList) {
        // Kept for later reward dialogs; nothing is shown now.
        this.mRewardMoenyInfoList = rewardList;
    }

    @Override
    public void showRewardResult(RewardOrderInfo rewardOrderInfo) {
        // Only a non-empty order number opens the payment screen.
        if (!rewardOrderInfo.getReward_order().isEmpty()){
            startPayActivity(rewardOrderInfo.getReward_order(),rewardOrderInfo.getReward_money());
        }
    }

    public void startPayActivity(String orderNumber,String orderPrice) {
        Intent intent = new Intent(this, MatchPayAcitivity.class);
        // The payment screen receives payType 1 with the order number and amount from the reward
        // order.
        intent.putExtra("payType",1);
        intent.putExtra("orderNumber",orderNumber);
        intent.putExtra("orderPrice",orderPrice);
        startActivity(intent);
    }

    @Override
    public void showTouchThumbs(Boolean resultBoolean) {
        if (resultBoolean){
            // Sets the same image that a "Y" help status sets during a details load.
            onlineMatchIvthumbs.setImageResource(R.mipmap.match_trends_thumbs_false);
            ToastUtils.showToast(mContext,"点赞成功，感谢您为选手增加人气");
        }
    }

    //助力项点击助力成功,或者失败
    @Override
    public void touchAssistResult(Boolean touchAssistResult) {
        // On failure nothing changes; on success the button is disabled and the details reloaded.
        if (touchAssistResult){
            ToastUtils.showToast(mContext,"助力成功，感谢您对选手的支持");
            assistTvAssist.setText("已助力");
            assistTvAssist.setEnabled(false);
            onlineMatchVideoDetailsPresenter.onRefersh();
        }
    }

    @Override
    public void initOnClick() {
    }
}
