/*
 * Gives an RxJava 1 Transformer, used with compose(), that subscribes on the io scheduler and
 * delivers results on the Android main thread.
 */
package com.renroria.honghuating.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求在 io 线程执行，结果回到主线程
 */
public class RxJavaCustomTransform {

    public static <T> Observable.Transformer<T, T> defaultSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn moves the upstream work off the main thread; observeOn moves only
                // the downstream callbacks.
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
