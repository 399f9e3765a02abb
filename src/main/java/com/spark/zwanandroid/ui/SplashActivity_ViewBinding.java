/*
 * Fills SplashActivity's view fields from a root view. The one-argument constructor searches the
 * window's decor view, so setContentView must already have run.
 */
package com.spark.zwanandroid.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;
import com.youth.banner.Banner;

/**
 * Binds SplashActivity's views by id. unbind() clears them and may run only once.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing from source or the view has
    // another type; the quoted field name goes into that message.
    target.ivSplash = Utils.findRequiredViewAsType(source, R.id.ivSplash, "field 'ivSplash'", ImageView.class);
    target.llSplash = Utils.findRequiredViewAsType(source, R.id.llSplash, "field 'llSplash'", RelativeLayout.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a second unbind fail the check above.
    this.target = null;

    target.ivSplash = null;
    target.llSplash = null;
    target.tvSkip = null;
    target.banner = null;
  }
}
