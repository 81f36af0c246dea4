/*
 * Turns a bundled image into a saved JPEG. The click handler decodes the resource, and
 * saveImageToGallery writes it, registers it with the media store and asks for a media scan. A
 * Handler on the activity's thread then shows a success toast and closes the screen. Because that
 * step is posted as a message, it runs after saveImageToGallery returns, so the scan broadcast
 * goes out before finish. A failed write returns early and skips all of it.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renroria.honghuating.R;
import com.renroria.honghuating.common.PreferenceConstants;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;
import com.renroria.honghuating.utils.PreferenceUtils;
import com.renroria.honghuating.utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Screen whose single button saves a bundled image resource to external storage and the system
 * gallery, then closes; when the file can't be written it says so and stays.
 */
public class MianZeShengMIngActivity extends BaseAppCompatActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void initVariables() {

    }

    @Override
    public void initViewBefore() {

    }

    @Override
    public void initViews() {
        toolbarTitle.setText(mResources.getString(R.string.mianzeshengming));
    }

    @Override
    public void initOnClick() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_mianzeshengming;
    }

    @OnClick(R.id.button2)
    public void saveMZSM(View view) {

        /**保存图片到指定位置*/
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.match_mianzeshengming);
        saveImageToGallery(mContext, icon);
    }

    public void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "hht");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Milliseconds since the epoch name the file, so 1500000000000 gives "1500000000000.jpg"
        // and saves in different milliseconds get separate files.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the top of the 0 to 100 JPEG scale.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // 没写成就不报保存成功，留在本页
            ToastUtils.showToast(context, "保存失败");
            return;
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast(context, "保存失败");
            return;
        }

        // 其次把文件插入到系统图库
        try {
            // The media store gets its own entry titled fileName; if the file can't be read here
            // the error is only logged and the flow still reports success.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        handler.sendEmptyMessage(0);
        // The scan broadcast refers to the file written above by its absolute path.
        context.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(file
                .getAbsolutePath())));
    }

    /**
     * Built with no Looper argument, so it uses the looper of the thread that creates the
     * activity, where the toast and finish then run; the message's content is not read.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ToastUtils.showToast(mContext, "保存成功");
            finish();
        }
    };


    private void startMatchDetailsActivity() {
        // Reads the stored match id, falling back to "1" when none was saved, and passes it as the
        // "matchID" extra before closing this screen.
        String matchID = PreferenceUtils.getPrefString(mContext, PreferenceConstants.USER_MATCH, "1");
        Intent intent = new Intent(this, MatchDetailsActivity.class);
        intent.putExtra("matchID", matchID);
        startActivity(intent);
        finish();
    }
}
