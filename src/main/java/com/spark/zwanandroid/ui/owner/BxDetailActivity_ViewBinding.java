/*
 * Binds BxDetailActivity's title view and hooks its back button and right icon to the activity's
 * onClick(View). It keeps both clickable views so that unbind() can remove their listeners.
 * Construct it with the activity alone to search the window's decor view, or pass another root
 * view. unbind() throws on a second call.
 */
package com.spark.zwanandroid.ui.owner;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class BxDetailActivity_ViewBinding implements Unbinder {
  private BxDetailActivity target;

  private View titleBarBackView;

  private View ivRightView;

  public BxDetailActivity_ViewBinding(BxDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BxDetailActivity_ViewBinding(final BxDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks title_bar_title or if that view is not a TextView.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_right must exist in the layout even though onClick takes no action for it.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BxDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind() hits the check above.
    this.target = null;

    target.titleBarTitle = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
