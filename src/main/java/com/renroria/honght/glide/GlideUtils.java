/*
 * Thin wrappers over Glide that load a URL into an ImageView, either as it is or cropped to a
 * circle with the fade-in turned off.
 */
package com.renroria.honght.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载图片：原样显示，或裁成圆形。
 */
public class GlideUtils {

    public static void disPlay(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void disCirclePlay(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform().dontAnimate()).into(imageView);
    }
}
