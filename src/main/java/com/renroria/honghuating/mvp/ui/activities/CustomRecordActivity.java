/*
 * Records a video with the device camera. The surface callback opens the camera and starts the
 * preview, and a click on the record control builds and starts a MediaRecorder on that camera. A
 * click on the pause control stops it and opens LocalVideoPreviewActivity with the file path and
 * the incoming projectID. mCamera, mMediaRecorder and isRecording are shared state. The recorder
 * must be released, which relocks the camera, before the camera itself is released, and onPause
 * does both in that order.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;
import com.renroria.honghuating.utils.ToastUtils;

import java.io.File;
import java.io.IOException;

/**
 * 录制参赛视频：相机预览，开始录制并计时，停止后进入本地预览（带上 projectID）
 */
public class CustomRecordActivity extends BaseAppCompatActivity implements SurfaceHolder.Callback {

    @BindView(R.id.record_surfaceView)
    SurfaceView recordSurfaceView;
    @BindView(R.id.camera_bg)
    ImageView cameraBg;
    @BindView(R.id.record_control)
    ImageView recordControl;
    @BindView(R.id.record_time)
    Chronometer recordTime;
    @BindView(R.id.record_pause)
    ImageView recordPause;

    /**
     * Read from the launching intent and passed unchanged to the preview screen.
     */
    private String projectID;
    private Camera mCamera;
    private MediaRecorder mMediaRecorder;
    private String mVideoPath;
    private boolean isRecording;

    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_custom_record;
    }

    @Override
    public void initViewBefore() {

    }

    @Override
    public void initVariables() {
        projectID = getIntent().getStringExtra("projectID");
    }

    @Override
    public void initViews() {
        recordSurfaceView.getHolder().addCallback(this);
    }

    @Override
    public void initOnClick() {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        // Both surfaceCreated and the record click call this method, so the guard keeps an already
        // open camera instead of opening a second one.
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            // The placeholder image is hidden only after the preview has started; if opening fails
            // it stays visible.
            cameraBg.setVisibility(View.GONE);
        } catch (IOException | RuntimeException e) {
            // Clears a half-opened camera so that mCamera is null afterwards, which is the
            // condition startRecordView checks before recording.
            releaseCamera();
            ToastUtils.showToast(mContext, "无法打开相机");
        }
    }

    /**
     * 开始录制
     */
    @OnClick(R.id.record_control)
    void startRecordView() {
        if (isRecording) {
            return;
        }
        // Reopens the camera if an earlier release left it null. If that fails, mCamera stays null
        // and recording is skipped.
        openCamera(recordSurfaceView.getHolder());
        if (mCamera == null) {
            return;
        }
        // Falls back to internal app storage when the external files directory is unavailable and
        // returns null.
        File dir = getExternalFilesDir(null) == null ? getFilesDir() : getExternalFilesDir(null);
        // The millisecond timestamp gives each take its own file name, of the form
        // hht_record_<millis>.mp4.
        mVideoPath = new File(dir, "hht_record_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        mMediaRecorder = new MediaRecorder();
        try {
            // The camera must be unlocked before MediaRecorder can use it, and releaseRecorder
            // locks it again. Sources, output format, encoders, output file and preview are set in
            // the order MediaRecorder requires before prepare and start.
            mCamera.unlock();
            mMediaRecorder.setCamera(mCamera);
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mMediaRecorder.setOutputFile(mVideoPath);
            mMediaRecorder.setPreviewDisplay(recordSurfaceView.getHolder().getSurface());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            // Any failure during setup or start discards the recorder and relocks the camera.
            // isRecording stays false, so the user can try again.
            releaseRecorder();
            ToastUtils.showToast(mContext, "录制失败");
            return;
        }
        // The flag and timer are set only after start has succeeded, and the chronometer counts
        // from this moment.
        isRecording = true;
        recordTime.setBase(SystemClock.elapsedRealtime());
        recordTime.start();
    }

    /**
     * 停止录制，进入预览
     */
    @OnClick(R.id.record_pause)
    void stopRecordView() {
        if (!isRecording) {
            return;
        }
        // The flag is cleared first so that a repeated click returns at the guard above.
        isRecording = false;
        recordTime.stop();
        try {
            // The failure is swallowed, so the preview screen still opens with mVideoPath.
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // 录制时间太短时没有数据
        }
        releaseRecorder();
        Intent intent = new Intent(this, LocalVideoPreviewActivity.class);
        intent.putExtra("videoPath", mVideoPath);
        intent.putExtra("projectID", projectID);
        startActivity(intent);
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            // Gives camera control back from the recorder. This runs only when a recorder existed,
            // which means startRecordView had unlocked the camera.
            mCamera.lock();
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 离开界面时放弃本次录制
        if (isRecording) {
            isRecording = false;
            recordTime.stop();
        }
        // The recorder is released before the camera because releaseRecorder relocks mCamera,
        // which must still be open at that point.
        releaseRecorder();
        releaseCamera();
    }

}
