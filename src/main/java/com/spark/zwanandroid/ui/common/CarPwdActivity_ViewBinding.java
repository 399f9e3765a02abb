/*
 * Binds the three text views CarPwdActivity fills and sends clicks on the back, finish and copy
 * buttons to its onViewClick, each through a DebouncingOnClickListener. The buttons have no
 * activity fields; their views are kept here only so unbind can detach the listeners. unbind
 * clears the activity's fields and the listeners, and throws if it was already called.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class CarPwdActivity_ViewBinding implements Unbinder {
  private CarPwdActivity target;

  private View titleBarBackView;

  private View btnFinishView;

  private View btnCopyView;

  public CarPwdActivity_ViewBinding(CarPwdActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CarPwdActivity_ViewBinding(final CarPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, if the id is missing or the view
    // is of another type.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvTimeSlot = Utils.findRequiredViewAsType(source, R.id.tv_time_slot, "field 'tvTimeSlot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onViewClick'");
    titleBarBackView = view;
    // The listener captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onViewClick'");
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClick'");
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarPwdActivity target = this.target;
    // A second unbind stops here before touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.tvCode = null;
    target.tvTimeSlot = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
  }
}
