/*
 * Wires an EvaluateActivity's title view and its back and right-icon click targets, and clears
 * them again in unbind. The one-argument constructor looks the views up in the activity window's
 * decor view. The two-argument constructor does the work and keeps each clickable view so unbind
 * can remove its listener.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  private View titleBarBackView;

  private View ivRightView;

  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // title_bar_back has no field on the activity. Only its click is bound, and it reaches onClick
    // with the tapped view so the switch there can tell the ids apart.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    EvaluateActivity target = this.target;
    // target is nulled on the first unbind, so calling it again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
