// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer), which no
// registry serves: a player view over Android's VideoView with a title, back, start and fullscreen
// buttons, a bottom progress bar and a thumb area. startPlayLogic plays the URL given to setUp (after
// asking first when off Wi-Fi, if the Wi-Fi tip is on), the start button pauses and resumes, a tap
// shows the controls for the dismiss time when touch is on, and each state change goes to the
// GSYStateUiListener. Full screen is not part of the stand-in; setHideKey and setShowFullAnimation,
// which only concern it, change nothing.
package com.shuyu.gsyvideoplayer.video;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;

public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    /**
     * The library also reports a buffering state between playing and pause; this stub never does,
     * so a GSYStateUiListener here only ever receives the six values defined here.
     */
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final VideoView videoView;
    private final FrameLayout thumbImageViewLayout;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private final ProgressBar bottomProgressBar;
    private final View[] controls;
    private String url;
    private boolean looping;
    private boolean isTouchWiget = true;
    private boolean needShowWifiTip = true;
    private int dismissControlTime = 2500;
    private int state = CURRENT_STATE_NORMAL;
    private GSYStateUiListener stateUiListener;

    private final Runnable hideControls = () -> setControlsVisible(false);

    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            int duration = videoView.getDuration();
            if (duration > 0) {
                bottomProgressBar.setProgress((int) (100L * videoView.getCurrentPosition() / duration));
            }
            if (state == CURRENT_STATE_PLAYING) {
                handler.postDelayed(this, 500);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbImageViewLayout = new FrameLayout(context);
        addView(thumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int button = (int) (48 * getResources().getDisplayMetrics().density);
        backButton = button(context, android.R.drawable.ic_menu_revert, button, Gravity.TOP | Gravity.START);
        titleTextView = new TextView(context);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, button, Gravity.TOP);
        titleParams.leftMargin = button;
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        addView(titleTextView, titleParams);
        startButton = button(context, android.R.drawable.ic_media_play, button, Gravity.CENTER);
        fullscreenButton = button(context, android.R.drawable.ic_menu_crop, button, Gravity.BOTTOM | Gravity.END);
        bottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bottomProgressBar.setMax(100);
        addView(bottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        controls = new View[]{backButton, titleTextView, startButton, fullscreenButton};

        startButton.setOnClickListener(v -> {
            if (state == CURRENT_STATE_PLAYING) {
                videoView.pause();
                setState(CURRENT_STATE_PAUSE);
            } else if (state == CURRENT_STATE_PAUSE) {
                videoView.start();
                setState(CURRENT_STATE_PLAYING);
            } else {
                startPlayLogic();
            }
        });
        videoView.setOnPreparedListener(mp -> {
            mp.setLooping(looping);
            setState(CURRENT_STATE_PLAYING);
        });
        videoView.setOnCompletionListener(mp -> setState(CURRENT_STATE_AUTO_COMPLETE));
        videoView.setOnErrorListener((mp, what, extra) -> {
            setState(CURRENT_STATE_ERROR);
            return true;
        });
    }

    private ImageView button(Context context, int icon, int size, int gravity) {
        ImageView view = new ImageView(context);
        view.setImageResource(icon);
        view.setScaleType(ImageView.ScaleType.CENTER);
        addView(view, new LayoutParams(size, size, gravity));
        return view;
    }

    /** Sets the video to play; the stand-in plays it without a cache. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
        return true;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public View getStartButton() {
        return startButton;
    }

    public void setHideKey(boolean hideKey) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setDismissControlTime(int dismissControlTime) {
        this.dismissControlTime = dismissControlTime;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
    }

    public void setBottomProgressBarDrawable(Drawable drawable) {
        if (drawable != null) {
            bottomProgressBar.setProgressDrawable(drawable);
        }
    }

    public void clearThumbImageView() {
        thumbImageViewLayout.removeAllViews();
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        stateUiListener = listener;
    }

    public void startPlayLogic() {
        if (needShowWifiTip && !isWifi()) {
            new AlertDialog.Builder(getContext())
                    .setMessage("当前非WiFi网络，是否继续播放？")
                    .setPositiveButton("继续播放", (dialog, which) -> play())
                    .setNegativeButton("取消", null)
                    .show();
            return;
        }
        play();
    }

    private void play() {
        setState(CURRENT_STATE_PREPAREING);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        videoView.stopPlayback();
        setState(CURRENT_STATE_NORMAL);
    }

    private boolean isWifi() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void setState(int newState) {
        state = newState;
        startButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (state == CURRENT_STATE_PLAYING) {
            handler.removeCallbacks(progressTicker);
            handler.post(progressTicker);
        }
        if (stateUiListener != null) {
            stateUiListener.onStateChanged(state);
        }
    }

    private void setControlsVisible(boolean visible) {
        for (View control : controls) {
            control.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchWiget) {
            return false;
        }
        // Only a finished tap is acted on. The library, when touch is on, also seeks on a
        // horizontal swipe and changes brightness or volume on a vertical one; this stub only
        // shows the controls and hides them again after the dismiss time.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            setControlsVisible(true);
            handler.removeCallbacks(hideControls);
            handler.postDelayed(hideControls, dismissControlTime);
        }
        return true;
    }
}
