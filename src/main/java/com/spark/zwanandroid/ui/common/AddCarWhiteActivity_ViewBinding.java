/*
 * Binds AddCarWhiteActivity's nine view fields and four click targets to its layout with
 * ButterKnife. The two time fields are both assigned and clickable, while back and add are
 * click-only and held here in private fields. Every listener forwards to target.onClick. unbind
 * clears the fields, the listeners and the activity reference, and throws if called twice.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class AddCarWhiteActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null here marks the binding as already
   * cleared.
   */
  private AddCarWhiteActivity target;

  /**
   * Kept so that unbind can remove the listener, even though the same view is also assigned to the
   * activity's field.
   */
  private View tvStartTimeView;

  private View tvEndTimeView;

  private View titleBarBackView;

  private View tvAddView;

  public AddCarWhiteActivity_ViewBinding(AddCarWhiteActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddCarWhiteActivity_ViewBinding(final AddCarWhiteActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is absent or the view has the wrong type, and the
    // quoted text names the member in that error.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCarNum = Utils.findRequiredViewAsType(source, R.id.etCarNum, "field 'etCarNum'", EditText.class);
    target.etCarBrand = Utils.findRequiredViewAsType(source, R.id.etCarBrand, "field 'etCarBrand'", EditText.class);
    target.etCarColor = Utils.findRequiredViewAsType(source, R.id.etCarColor, "field 'etCarColor'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so
    // near-simultaneous taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCarWhiteActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.etUserName = null;
    target.etPhone = null;
    target.etCarNum = null;
    target.etCarBrand = null;
    target.etCarColor = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etRemark = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the released activity.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
