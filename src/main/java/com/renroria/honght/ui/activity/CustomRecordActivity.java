/*
 * Records video with sound from the camera into a timestamped .mp4 file in the app's external
 * files directory. The control button creates and starts a MediaRecorder and the timer. The pause
 * button stops and releases the recorder, opens VideoPreviewActivity with this activity's extras
 * plus "videoPath", and finishes. recorder is non-null only while recording, which guards against
 * double starts and stops.
 */
package com.renroria.honght.ui.activity;

import android.content.Intent;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.widget.Chronometer;
import android.widget.ImageView;

import butterknife.BindView;

import com.renroria.honght.R;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.utils.ToastUtils;

import java.io.File;
import java.io.IOException;

/**
 * 录制参赛视频：开始、停止后带着 "videoPath" 与收到的 "id"、"match" 去预览页。
 */
public class CustomRecordActivity extends BaseActivity {

    @BindView(R.id.record_surfaceView)
    SurfaceView recordSurfaceView;
    @BindView(R.id.record_control)
    ImageView recordControl;
    @BindView(R.id.record_time)
    Chronometer recordTime;
    @BindView(R.id.record_pause)
    ImageView recordPause;
    private MediaRecorder recorder;
    private File file;

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_record;
    }

    @Override
    public void initData() {
        recordControl.setOnClickListener(view -> startRecord());
        recordPause.setOnClickListener(view -> stopRecord());
    }

    private void startRecord() {
        // A second tap while recording is ignored.
        if (recorder != null) return;
        file = new File(getExternalFilesDir(null), System.currentTimeMillis() + ".mp4");
        recorder = new MediaRecorder();
        // MediaRecorder needs its sources set before the output format, and the encoders and
        // output file after it; any other order throws IllegalStateException.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setOutputFile(file.getPath());
        recorder.setPreviewDisplay(recordSurfaceView.getHolder().getSurface());
        try {
            // If prepare fails, the recorder is released and cleared so a later tap can try again.
            recorder.prepare();
        } catch (IOException e) {
            recorder.release();
            recorder = null;
            ToastUtils.showShort("无法录像");
            return;
        }
        recorder.start();
        // Using the current elapsed time as the base makes the chronometer count up from zero.
        recordTime.setBase(SystemClock.elapsedRealtime());
        recordTime.start();
    }

    private void stopRecord() {
        // Stopping when nothing is recording does nothing.
        if (recorder == null) return;
        recorder.stop();
        recorder.release();
        recorder = null;
        recordTime.stop();
        // putExtras copies every extra of the incoming intent, such as "id" and "match", so the
        // preview page receives them along with the file path.
        startActivity(new Intent(this, VideoPreviewActivity.class).putExtras(getIntent()).putExtra("videoPath", file.getPath()));
        finish();
    }

    @Override
    protected void onDestroy() {
        if (recorder != null) {
            // Releases a recorder that is still active when the activity goes away, freeing the
            // camera and microphone.
            recorder.release();
        }
        super.onDestroy();
    }
}
