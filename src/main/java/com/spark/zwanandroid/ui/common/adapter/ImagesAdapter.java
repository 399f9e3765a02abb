/*
 * Feeds a ViewPager with one ImageView per ImageAttr, each loaded with Glide from the entry's URL.
 * The created view itself is the page key, which is why isViewFromObject compares identity and
 * destroyItem removes it from the container.
 */
package com.spark.zwanandroid.ui.common.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.spark.zwanandroid.model.beans.ImageAttr;

import java.util.List;

/**
 * One full-screen page per image, fitted to the screen. Tapping an image closes the viewer.
 */
public class ImagesAdapter extends PagerAdapter {
    private final Activity activity;
    private final List<ImageAttr> imageAttrs;

    public ImagesAdapter(Activity activity, List<ImageAttr> imageAttrs) {
        this.activity = activity;
        this.imageAttrs = imageAttrs;
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so three entries give positions 0 to 2.
        return imageAttrs.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself, so identity is the correct test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The listener finishes the hosting activity, not just the page.
        imageView.setOnClickListener(v -> activity.finish());
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Glide.with(activity) ties the load to the activity's lifecycle.
        Glide.with(activity).load(imageAttrs.get(position).getUrl()).into(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the view pairs each destroyed page with the one added in instantiateItem.
        container.removeView((View) object);
    }
}
