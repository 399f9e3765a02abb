package com.spark.zwanandroid.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Video player of the ad popup (AdShowDialog). The popup hides the player's own controls and
 * drives it through the standard player's methods.
 */
public class CustomVideoView extends StandardGSYVideoPlayer {

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
