/*
 * Three static helpers load an image url into an ImageView through Glide. Each uses the same
 * default photo as the placeholder, the error image and the fallback. They differ only in the
 * transformation they apply: none, a circle crop, or rounded corners. The class holds no state, so
 * each call stands alone.
 */
package com.spark.zwanandroid.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.utils.GlideRoundTransform;

/**
 * 图片加载：普通图、圆形头像、圆角图。The default photo shows while loading, on error and for a
 * null url.
 */
public class GlideUtil {

    /**
     * The image is loaded as is. A null url shows the fallback drawable and does not count as an
     * error.
     */
    public static void show(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .placeholder(R.mipmap.photo_default).error(R.mipmap.photo_default).fallback(R.mipmap.photo_default)
                .into(imageView);
    }

    public static void avatar(Context context, ImageView imageView, String url) {
        // circleCrop trims the image to a circle before it is shown. This suits square avatar
        // views.
        Glide.with(context).load(url).circleCrop()
                .placeholder(R.mipmap.photo_default).error(R.mipmap.photo_default).fallback(R.mipmap.photo_default)
                .into(imageView);
    }

    /**
     * radius is in dp.
     */
    public static void showImageRadius(Context context, ImageView imageView, String url, int radius) {
        // The context and radius go to GlideRoundTransform unchanged, so any conversion of the
        // radius happens there.
        Glide.with(context).load(url).transform(new GlideRoundTransform(context, radius))
                .placeholder(R.mipmap.photo_default).error(R.mipmap.photo_default).fallback(R.mipmap.photo_default)
                .into(imageView);
    }
}
