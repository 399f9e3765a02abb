/*
 * Finds the image viewer's title text, custom pager and tip text under a root view and assigns
 * them to the activity. It sets no listeners, so unbind() only has to null the three fields.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.ui.widget.FixedViewPager;

/**
 * Binds ImagesActivity's views by id. unbind() clears them and may run only once.
 */
public class ImagesActivity_ViewBinding implements Unbinder {
  private ImagesActivity target;

  /**
   * The decor view is the root, so the activity's content must already be set or a required lookup
   * fails.
   */
  public ImagesActivity_ViewBinding(ImagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImagesActivity_ViewBinding(ImagesActivity target, View source) {
    this.target = target;

    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", FixedViewPager.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    ImagesActivity target = this.target;
    // A repeated unbind() hits this check because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.viewPager = null;
    target.tvTip = null;
  }
}
