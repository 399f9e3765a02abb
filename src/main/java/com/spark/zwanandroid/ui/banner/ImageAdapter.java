/*
 * Supplies banner pages. Each BannerData becomes one full-size, center-cropped ImageView, and
 * GlideUtils loads the picture from the bean's image URL using the application instance rather
 * than the view's context.
 */
package com.spark.zwanandroid.ui.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.spark.zwanandroid.base.App;
import com.spark.zwanandroid.model.beans.BannerData;
import com.spark.zwanandroid.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerData, ImageAdapter.BannerViewHolder> {

    public ImageAdapter(List<BannerData> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is built in code with no layout file. MATCH_PARENT in both directions makes
        // each image fill its banner page, and CENTER_CROP scales the picture to cover the page,
        // trimming whatever overflows.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerData data, int position, int size) {
        GlideUtils.showBannerImage(App.getInstance(), holder.imageView, data.getImageUrl());
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
