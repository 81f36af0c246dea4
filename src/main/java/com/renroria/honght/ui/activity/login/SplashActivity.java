/*
 * Shows a full-screen splash for SPLASH_DISPLAY_LENGTH ms, then opens MainActivity and finishes
 * itself, so Back does not return to the splash.
 */
package com.renroria.honght.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.renroria.honght.R;
import com.renroria.honght.ui.activity.MainActivity;

public class SplashActivity extends Activity {


    /**
     * Delay in milliseconds before moving on to MainActivity.
     */
    private final int SPLASH_DISPLAY_LENGTH = 2000;
    /**
     * Checked when the delayed task runs; the task navigates only while this is true.
     */
    private boolean isPostDelayedGoHome = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //隐藏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 已有任务被带到前台时直接关闭启动页
        if ((getIntent().getFlags()
                & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        startActivity();
    }

    private void startActivity() {
        // The Handler is created on the main thread during onCreate, so the delayed task also runs
        // on the main thread.
        new Handler().postDelayed(() -> {
            if (isPostDelayedGoHome) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

}
