/*
 * Shows one video with its comment list: initData reads the video id from the launching intent,
 * and getdata fetches the video's URL, thumbnail and comments for that id and the current user,
 * then fills the player and the list. The comment button opens CommentActivity for a result, and
 * onActivityResult posts the returned text through comment. A successful post calls getdata again,
 * so the list reloads. The player is released on pause and gets first claim on the back key.
 */
package com.renroria.honght.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renroria.honght.R;
import com.renroria.honght.adapter.CommentListAdapter_Video;
import com.hy.basic.framework.App;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.http.AbstractNetWorkCallback;
import com.hy.basic.framework.http.RequestApi;
import com.hy.basic.framework.http.respond.VideoEsc;
import com.hy.basic.framework.utils.ToastUtils;
import com.squareup.picasso.Picasso;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoDisplayActivity extends BaseActivity {

    @BindView(R.id.comment)
    LinearLayout comment;
    @BindView(R.id.relay)
    LinearLayout relay;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills comment and relay from the layout; initData dereferences both, so they must be
        // bound before it runs.
        ButterKnife.bind(this);
    }

    JCVideoPlayerStandard jcVideoPlayerStandard;
    private String id;

    @Override
    public void initData() {
        jcVideoPlayerStandard = (JCVideoPlayerStandard) findViewById(R.id.videoplayer);
        listView = (ListView) findViewById(R.id.list_comment);
        // The id extra keys both the detail request and every comment posted from this screen.
        id = getIntent().getStringExtra("id");
        comment.setOnClickListener(view -> startActivityForResult(new Intent(context,CommentActivity.class),100));
        relay.setOnClickListener(view -> ToastUtils.showShort("暂未开通"));
        getdata();

    }

    private void getdata(){
        RequestApi.getVideoEsc(id, App.manager.getUserId(), new AbstractNetWorkCallback<VideoEsc>() {
            @Override
            public void onSuccess(VideoEsc videoEsc) {
                // Only a status of "Y" updates the screen; any other status, like onError, leaves
                // it as it was. A new adapter is set on each call, so a reload after commenting
                // replaces the list instead of appending to the old one.
                if ("Y".equals(videoEsc.getStatus())){
                    jcVideoPlayerStandard.setUp(videoEsc.getResults().getUser_match_video(), 0, "MP4");
                    Picasso.with(VideoDisplayActivity.this).load(videoEsc.getResults().getVideo_img()).into(jcVideoPlayerStandard.thumbImageView);
                    CommentListAdapter_Video adapter = new CommentListAdapter_Video(context);
                    listView.setAdapter(adapter);
                    adapter.addMoreData(videoEsc.getResults().getComment_data());
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player took the key itself, and in that case the
        // activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_display;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 20 means a message came back: request 100 posts it with replyTrue "Y" and a
        // blank replyId, and request 200 posts it with "N" and the "id" extra as replyId.
        if (requestCode == 100 && resultCode == 20){
            comment(data.getStringExtra("message"),"Y"," ");
        }else if (requestCode == 200 && resultCode == 20){
            comment(data.getStringExtra("message"),"N",data.getStringExtra("id"));

        }
    }

    //评论
    private void comment(String msg,String replyTrue,String replyId) {
        RequestApi.comment(App.manager.getUserId(), id, "1", msg,replyTrue,replyId, new AbstractNetWorkCallback() {
            @Override
            public void onSuccess(Object o) {
                getdata();
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }
}
