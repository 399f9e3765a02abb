/*
 * Loads images from a URL into ImageViews with Glide, using photo_default for the loading, failed
 * and null-URL states, and a GlideRoundTransform built with 8 for both banner and cover images.
 */
package com.spark.zwanandroid.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.spark.zwanandroid.R;

public class GlideUtils {

    public static void showBannerImage(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new GlideRoundTransform(context, 8));
        // The placeholder shows while loading, error after a failed load, and fallback when url is
        // null; Glide.with ties the request to the context's lifecycle.
        Glide.with(context).load(url).apply(options).error(R.mipmap.photo_default).placeholder(R.mipmap.photo_default).fallback(R.mipmap.photo_default).into(imageView);
    }

    public static void loadCover(ImageView view, String imgUrl, Context iContext) {
        // frame(1000000L) asks Glide's video decoder for the frame at 1,000,000 microseconds, one
        // second in, so a video URL yields a still cover.
        RequestOptions options = new RequestOptions()
                .frame(1000000L)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new GlideRoundTransform(iContext, 8));
        Glide.with(iContext).load(imgUrl).apply(options).error(R.mipmap.photo_default).placeholder(R.mipmap.photo_default).fallback(R.mipmap.photo_default).into(view);
    }
}
