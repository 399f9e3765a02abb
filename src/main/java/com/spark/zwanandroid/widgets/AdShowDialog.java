/*
 * Shows one banner ad in a dialog, as either a video or a rounded image, chosen by the URL's file
 * suffix. The constructor stores the activity, banner and listener. onCreate then inflates the
 * layout, binds the views and fills them, in that order. A loading spinner stays up until the
 * video starts or fails, or until the image load ends. Tapping the ad area reports the banner to
 * the listener and closes the dialog. A finished video restarts and also notifies the listener.
 * dismiss always releases the video player.
 */
package com.spark.zwanandroid.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.ContentLoadingProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.BannerData;

public class AdShowDialog extends Dialog {
    private final Activity activity;
    private ImageView ivAd;
    private CustomVideoView vvAd;
    private BannerData bannerData;
    /**
     * Never null-checked; both callbacks in initData call it directly, so callers must pass a
     * listener.
     */
    private OnBannerClickListener onBannerClickListener;
    private ContentLoadingProgressBar pbLoading;
    private ImageView ivClose;
    private RelativeLayout rlAdClick;

    public AdShowDialog(Activity a, BannerData data, OnBannerClickListener listener) {
        super(a, R.style.MyDialogStyle);
        this.activity = a;
        this.bannerData = data;
        this.onBannerClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ad_show);
        initView();
        initData();
    }

    private void initData() {
        // The match is case-sensitive and exact at the end: "a.MP4" or "a.mp4?x=1" both take the
        // image branch below.
        if (bannerData.imageUrl.endsWith(".mp4") || bannerData.imageUrl.endsWith(".mov")) {
            vvAd.setVisibility(View.VISIBLE);
            pbLoading.setVisibility(View.VISIBLE);
            ivAd.setVisibility(View.GONE);
            Uri mediaUri = Uri.parse(bannerData.imageUrl);
            // Handing the URL string to the player starts the video path; the title, back,
            // fullscreen and start controls are then hidden so the ad plays without player chrome.
            vvAd.setUp(bannerData.imageUrl
                    , true, "");
            //隐藏title
            vvAd.getTitleTextView().setVisibility(View.GONE);
            //设置返回键
            vvAd.getBackButton().setVisibility(View.GONE);
            //设置全屏按键功能
            vvAd.getFullscreenButton().setVisibility(View.GONE);
            vvAd.getStartButton().setVisibility(View.GONE);
            vvAd.setHideKey(true);
            vvAd.setDismissControlTime(0);
            // Turns off touch gestures on the player, so a tap reaches the ad's click area instead
            // of seeking or changing volume.
            vvAd.setIsTouchWiget(false);
            vvAd.setShowFullAnimation(false);
            vvAd.setNeedShowWifiTip(false);
            vvAd.setBottomProgressBarDrawable(null);
            vvAd.clearThumbImageView();
            vvAd.setLooping(false);
            vvAd.startPlayLogic();
            vvAd.setGSYStateUiListener(new GSYStateUiListener() {
                @Override
                public void onStateChanged(int state) {
                    // 2：播放中，6：播放完成，7：播放出错
                    if (state == 2 || state == 7) {
                        // The spinner stays up until playback actually starts or fails.
                        pbLoading.setVisibility(View.GONE);
                    } else if (state == 6) {
                        // On completion looping is switched on and playback restarted, then the
                        // listener hears onVideoFinish for this banner.
                        vvAd.setLooping(true);
                        vvAd.startPlayLogic();
                        onBannerClickListener.onVideoFinish(bannerData);
                    }
                }
            });
            rlAdClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the click before dismiss, so the listener runs while the player is
                    // still alive; dismiss then releases it.
                    onBannerClickListener.onBannerClick(bannerData);
                    dismiss();
                }
            });
        } else {
            vvAd.setVisibility(View.GONE);
            pbLoading.setVisibility(View.VISIBLE);
            ivAd.setVisibility(View.VISIBLE);
            // Loading through the activity ties the request to that activity's lifecycle;
            // RoundedCorners(30) clips the bitmap with a 30-pixel radius.
            Glide.with(activity).load(bannerData.imageUrl)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                    .addListener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            pbLoading.setVisibility(View.GONE);
                            // Returning false lets Glide carry on with its normal failure handling
                            // for ivAd; this callback only hides the spinner.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            pbLoading.setVisibility(View.GONE);
                            // Returning false lets Glide still set the drawable into ivAd.
                            return false;
                        }
                    }).into(ivAd);
            rlAdClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBannerClickListener.onBannerClick(bannerData);
                    dismiss();
                }
            });
        }
        // The close button dismisses the dialog without calling either listener method.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Must run before initData, which reads every field set here.
     */
    private void initView() {
        ivAd = findViewById(R.id.iv_ad);
        vvAd = findViewById(R.id.video_player);
        pbLoading = findViewById(R.id.pb_loading);
        ivClose = findViewById(R.id.iv_close);
        rlAdClick = findViewById(R.id.rl_ad_click);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The view may be unbound if dismiss runs before onCreate, so the release is guarded.
        if (vvAd != null) {
            vvAd.release();
        }
    }

    /**
     * onBannerClick fires when the ad is tapped, just before the dialog closes. onVideoFinish
     * fires each time the video reaches its completed state.
     */
    public interface OnBannerClickListener {
        void onBannerClick(BannerData data);

        void onVideoFinish(BannerData data);
    }
}
