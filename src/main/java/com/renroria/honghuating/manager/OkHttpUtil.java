/*
 * Builds an OkHttp client with a 10 MB disk cache, 15-second timeouts, body logging, and one
 * interceptor that rewrites caching. That interceptor is registered both as an application and as
 * a network interceptor. With no network it forces the request to the cache and posts a toast text
 * through a Handler. On connect or timeout errors it posts a message and rethrows. Responses get
 * their Cache-Control replaced: taken from the request when online, or set to only-if-cached with
 * a one-day stale limit when offline.
 */
package com.renroria.honghuating.manager;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.renroria.honghuating.MyApp;
import com.socks.library.KLog;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * @desc okHttp工具类，处理okhttp网络请求无网络时，获取缓存数据的情况
 */
public class OkHttpUtil {
    /**
     * getCacheControl returns one of these values: 1800 seconds fresh when online, or cache-only
     * with a stale limit of 86400 seconds when offline.
     */
    private static final String CACHE_CONTROL_AGE = "max-age=1800";
    private static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=86400";
    private HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            KLog.i("retrofitBack = " + message);
        }
    });

    /**
     * The no-argument constructor binds to the looper of the thread creating this object, so that
     * thread must have a looper or construction throws.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Toast.makeText(MyApp.getInstance(), msg.obj.toString(), Toast.LENGTH_LONG).show();
            KLog.e(msg.obj.toString());
        }
    };

    private static final long CACHE_MAX_AGE = 1800;//缓存失效时间，单位：秒
    /**
     * 60 * 60 * 24 = 86400 seconds, used for the offline max-stale header.
     */
    private static final long CACHE_STALE_SEC = 60 * 60 * 24;//缓存失效时间，单位：秒

    /**
     * 云端响应头拦截器，用来配置缓存策略
     */
    private final Interceptor mRewriteCacheControlInterceptor = new Interceptor() {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Message message = new Message();
            Request request = chain.request();
            // Offline, FORCE_CACHE makes OkHttp answer from the cache only; with nothing cached it
            // returns a 504 response instead of going to the network.
            if (!NetworkUtil.isNetworkAvailable()) {
                message.obj = "网络异常,请检查您的手机网络";
                handler.sendMessage(message);
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }

            Response originalResponse = null;

            try {
                originalResponse = chain.proceed(request);

            } catch (IOException e) {
                // Only ConnectException and SocketTimeoutException post a toast; every IOException
                // is still rethrown below.
                if (e instanceof ConnectException){
                    KLog.e("ConnectException");
                    message.obj = "服务器连接异常,请联系管理员";
                    handler.sendMessage(message);
                }
                if (e instanceof SocketTimeoutException){
                    KLog.e("SocketTimeoutException");
                    message.obj = "服务器连接超时,请尝试链接";
                    handler.sendMessage(message);
                }
                // 提示之后照常抛出，请求的 onError 才知道失败
                throw e;
            }

            if (NetworkUtil.isNetworkAvailable()) {
                String cacheControl = request.cacheControl().toString();
                // Online, the response carries the request's own cache directives in place of the
                // server's.
                return originalResponse.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + CACHE_STALE_SEC)
                        .removeHeader("Pragma")
                        .build();
            }
        }
    };

    /**
     * Returns a new instance on each call, so each one gets its own handler and interceptors.
     */
    public static OkHttpUtil getInstance() {
        return new OkHttpUtil();
    }


    /**
     * Each call builds a new client with a new Cache on the same folder. The rewrite interceptor
     * runs once before the cache and again for requests that reach the network. Logging is added
     * after it, so it sees the rewritten request.
     */
    public OkHttpClient getOkHttpClient() {
        //log拦截器过滤类型
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // 10 * 1024 * 1024 = 10,485,760 bytes, kept in an HttpCache folder inside the app cache
        // dir.
        okhttp3.Cache cache = new okhttp3.Cache(new File(MyApp.getInstance().getCacheDir().getAbsolutePath(), "HttpCache"), 10 * 1024 * 1024);
        return new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(mRewriteCacheControlInterceptor)
                .addNetworkInterceptor(mRewriteCacheControlInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }


    /**
     * Offers a header value matching the current network state, for callers that set it on their
     * own requests.
     */
    @NonNull
    public static String getCacheControl() {
        return NetworkUtil.isNetworkAvailable() ? CACHE_CONTROL_AGE : CACHE_CONTROL_CACHE;
    }
}
