/*
 * A focusable popup built through its Builder from an inflated layout, width, height and dim
 * level. The three-argument showAsDropDown shows it and then sets the host activity's window
 * alpha. The dismiss listener sets the alpha back to 1, so showing and dismissing always come in
 * that order. Views inside the popup are reached through getItemView.
 */
package com.spark.zwanandroid.ui.owner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Drop-down built from a layout. While it shows, the host activity's window takes the background
 * alpha given to the builder; dismissing restores full opacity. A tap outside closes it.
 */
public class CustomPopupWindow extends PopupWindow {
    private final Context context;
    private final View contentView;
    private final float backgroundAlpha;

    private CustomPopupWindow(Builder builder) {
        // The last argument makes the popup focusable, so it takes input focus while shown.
        super(builder.contentView, builder.width, builder.height, true);
        this.context = builder.context;
        this.contentView = builder.contentView;
        this.backgroundAlpha = builder.backgroundAlpha;
        // A background drawable is set so PopupWindow can handle touches outside it; together with
        // setOutsideTouchable, those touches dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        // Runs on every dismissal, whatever the cause, so the window never stays dimmed.
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    /**
     * A view of the content layout, looked up by id.
     */
    public View getItemView(int id) {
        // Requires setContentView on the builder before build; otherwise contentView is null.
        return contentView.findViewById(id);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Shows first, then dims. Only this overload dims, so showAtLocation leaves the window at
        // its current alpha, though dismissal still sets it to 1.
        super.showAsDropDown(anchor, xoff, yoff);
        setWindowAlpha(backgroundAlpha);
    }

    private void setWindowAlpha(float alpha) {
        // With a non-Activity context there is no window to dim, so the call does nothing.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            // 0 is fully transparent and 1 is opaque; for example, 0.5f shows the activity at half
            // opacity while the popup is open.
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private int width;
        private int height;
        /**
         * Defaults to 1, so a builder that never sets it leaves the window undimmed.
         */
        private float backgroundAlpha = 1f;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int layoutId) {
            // Inflated with no parent, so the root element's layout size attributes are ignored;
            // the popup's size comes from the width and height given here.
            this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
            return this;
        }

        /**
         * Width and height default to 0, so both must be set, either in pixels or as a layout
         * constant such as WRAP_CONTENT.
         */
        public Builder setwidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setheight(int height) {
            this.height = height;
            return this;
        }

        public Builder setBackgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
