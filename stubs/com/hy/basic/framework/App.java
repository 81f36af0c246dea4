/* Stands in for the framework com.hy.basic.framework (not served): its App. */
package com.hy.basic.framework;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.hy.basic.framework.http.respond.LoginRespond;

/**
 * 框架 com.hy.basic.framework 的 App（Application）的替身：登录用户的 id 与 token 存在偏好设置里
 * （键与 honghuating 的 PreferenceConstants 相同：USER_ID、USER_TOKEN）。
 * 一个应用只有一个 Application：它继承 honghuating 的 MyApp，两半的 getInstance() 都有值。
 */
public class App extends com.renroria.honghuating.MyApp {

    public static Manager manager;
    public static boolean isLogin;
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        manager = new Manager(this);
    }

    public static App getInstance() {
        return instance;
    }

    /** 当前用户：id、token，登录保存与退出。 */
    public static class Manager {
        private final SharedPreferences preferences;

        Manager(Context context) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }

        public String getUserId() {
            return preferences.getString("USER_ID", "");
        }

        public String getToken() {
            return preferences.getString("USER_TOKEN", "");
        }

        public void saveUserInfo(LoginRespond.ResultsBean user) {
            preferences.edit().putString("USER_ID", user.getUser_id()).putString("USER_TOKEN", user.getToken()).apply();
        }

        public void quitLogin() {
            preferences.edit().remove("USER_ID").remove("USER_TOKEN").apply();
        }
    }
}
