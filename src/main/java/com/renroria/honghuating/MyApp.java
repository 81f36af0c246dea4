package com.renroria.honghuating;

import android.app.Application;

/**
 * 应用入口，提供全局 Context（OkHttpUtil 用它弹提示和取缓存目录）
 */
public class MyApp extends Application {

    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
