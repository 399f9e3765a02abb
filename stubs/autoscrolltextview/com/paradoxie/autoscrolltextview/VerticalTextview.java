// Stand-in for AutoVerticalTextview (com.paradoxie.autoscrolltextview.VerticalTextview), which no
// registry serves. While auto scroll runs it shows its texts one after another, each sliding in
// from below and staying for the still time; a tap reports the position of the text shown.
package com.paradoxie.autoscrolltextview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<String> textList = new ArrayList<>();
    private int currentId = -1;
    private long stillTime = 3000;
    private OnItemClickListener itemClickListener;

    private final Runnable showNext = new Runnable() {
        @Override
        public void run() {
            if (!textList.isEmpty()) {
                currentId = (currentId + 1) % textList.size();
                setText(textList.get(currentId));
            }
            handler.postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        setOnClickListener(v -> {
            if (itemClickListener != null && currentId >= 0 && currentId < textList.size()) {
                itemClickListener.onItemClick(currentId);
            }
        });
    }

    @Override
    public View makeView() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        return view;
    }

    public void setTextList(ArrayList<String> titles) {
        textList.clear();
        textList.addAll(titles);
        currentId = -1;
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setAnimTime(long animDuration) {
        setInAnimation(slide(1f, 0f, animDuration));
        setOutAnimation(slide(0f, -1f, animDuration));
    }

    private static Animation slide(float fromY, float toY, long duration) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY);
        animation.setDuration(duration);
        return animation;
    }

    public void startAutoScroll() {
        handler.removeCallbacks(showNext);
        handler.post(showNext);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(showNext);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
