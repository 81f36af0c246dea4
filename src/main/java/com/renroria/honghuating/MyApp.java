/*
 * Keeps the Application object in a static field from onCreate on. Before that, getInstance
 * returns null.
 */
package com.renroria.honghuating;

import com.hy.basic.framework.App;

/**
 * 应用入口，提供全局 Context（OkHttpUtil 用它弹提示和取缓存目录）；继承 honght 框架的 App（App.manager）
 */
public class MyApp extends App {

    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is assigned after super.onCreate, so framework setup runs before the instance
        // becomes visible.
        instance = this;
    }
}
