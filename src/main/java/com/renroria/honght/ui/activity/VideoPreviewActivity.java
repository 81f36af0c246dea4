/*
 * Previews a local video and uploads it. initData plays the file from the videoPath extra, asks
 * for an upload token in the background and builds the upload manager. Pressing update sends the
 * file under a timestamped key; on success matchRun reports the resulting URL with the match and
 * id extras, posts the MatchRun reply on EventBus and closes. Qntoken, QNYurl and uploadManager
 * are set in initData and read only when update is clicked, and the progress dialog stays up from
 * that click until an outcome dismisses it.
 */
package com.renroria.honght.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renroria.honght.R;
import com.renroria.honght.view.HTTP_ProgressDialog;
import com.hy.basic.framework.App;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.http.AbstractNetWorkCallback;
import com.hy.basic.framework.http.RequestApi;
import com.hy.basic.framework.http.respond.MatchRun;
import com.hy.basic.framework.http.respond.QNToken;
import com.hy.basic.framework.utils.ToastUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/*
   视频预览
 */
public class VideoPreviewActivity extends BaseActivity {

    @BindView(R.id.video_player)
    JCVideoPlayerStandard videoPlayer;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.update)
    TextView update;
    private String mVideoPath;
    private   UploadManager uploadManager;//七牛上传管理
    /**
     * Null until the token request returns status "Y"; the update click refuses to upload while it
     * is null.
     */
    private String Qntoken;
    private HTTP_ProgressDialog dialog;
    /**
     * Prefix joined to the upload key to form the URL sent by matchRun; replaced in initData when
     * server.url is set.
     */
    private String QNYurl ="http://media.example/";//七牛 前缀
    JCVideoPlayerStandard jcVideoPlayerStandard;
    private String id;

    @Override
    public void initData() {
        dialog = new HTTP_ProgressDialog(this,"文件上传中");
        // getExtras() is null when the intent carries no extras, and then this line throws.
        mVideoPath = getIntent().getExtras().getString("videoPath");
        id = getIntent().getExtras().getString("id");
        jcVideoPlayerStandard = (JCVideoPlayerStandard) findViewById(R.id.video_player);
        jcVideoPlayerStandard.setUp(mVideoPath, 0, "视频");
        RequestApi.getQNYToken(App.manager.getToken(), new AbstractNetWorkCallback<QNToken>() {
            @Override
            public void onSuccess(QNToken qnToken) {
                if ("Y".equals(qnToken.getStatus())) Qntoken = qnToken.getResults().getToken();
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
        cancle.setOnClickListener(view -> finish());
        update.setOnClickListener(view -> {
            // 没有上传凭证（还没返回或获取失败）时不上传
            if (Qntoken == null) {
                ToastUtils.showShort("上传凭证获取失败，请稍后重试");
                return;
            }
            dialog.show();
            // The key is "ad", the current time in milliseconds and ".mp4", e.g.
            // ad1234567890123.mp4; the same key ends the URL passed to matchRun.
            String key = "ad" + System.currentTimeMillis() + ".mp4";
            File filePath = new File(mVideoPath);
            uploadManager.put(filePath, key, Qntoken,
                    (key1, info, response) -> {
                        // On failure the dialog is dismissed here; on success it stays up until
                        // matchRun's callback dismisses it.
                        if (info.isOK()) {
                            matchRun(QNYurl + key1);
                        }else {
                            Log.i("qiniu", "Upload Fail");
                            dialog.dismiss();
                        }
                        Log.i("qiniu", key1 + ",\r\n " + info + ",\r\n " + response);
                    }, null);

        });

        // 上传域名：设置 server.url 指向本机服务器时传到那里，文件从它的 files/ 取回，否则用七牛的
        String upServer = System.getProperty("server.url");
        // server.url is joined to files/ with no separator, so the property needs its own trailing
        // slash.
        if (upServer != null) {
            QNYurl = upServer + "files/";
        }
        //创建七牛云上传配置
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时
                .useHttps(upServer == null || upServer.startsWith("https:"))               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时
                .zone(upServer == null ? FixedZone.zone2 : new FixedZone(new String[]{Uri.parse(upServer).getAuthority()}))// 设置区域，指定不同区域的上传域名、备用域名、备用IP。
                .build();
        // 重用uploadManager。一般地，只需要创建一个uploadManager对象
        uploadManager = new UploadManager(config);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //视频上传服务器
    private void matchRun(String url) {
        // The match extra is read from the intent at upload time. Whatever the reply, the dialog
        // is dismissed, and only status "Y" posts the MatchRun on EventBus and finishes.
        RequestApi.matchRun(getIntent().getStringExtra("match"), App.manager.getUserId(),url,id, new AbstractNetWorkCallback<MatchRun>() {
            @Override
            public void onSuccess(MatchRun matchRun) {
                if ("Y".equals(matchRun.getStatus())){
                    EventBus.getDefault().post(matchRun);
                    finish();
                }else ToastUtils.showShort(matchRun.getError_msg());
                dialog.dismiss();
            }

            @Override
            public void onError(String errorMsg) {
                dialog.dismiss();
            }
        });
    }
}
