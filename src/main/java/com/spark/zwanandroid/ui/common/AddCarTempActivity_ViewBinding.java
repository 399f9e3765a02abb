/*
 * Connects AddCarTempActivity's view fields and click handler to its layout with ButterKnife. The
 * constructor looks each view up by id, assigns the five view fields, and gives six click targets
 * a debouncing listener that forwards to target.onClick. unbind reverses this by clearing the
 * fields and listeners and dropping the activity reference.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class AddCarTempActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null here marks the binding as already
   * cleared.
   */
  private AddCarTempActivity target;

  /**
   * Click-only views are kept so that unbind can detach their listeners. The activity has no field
   * for them.
   */
  private View titleBarBackView;

  private View rbType1View;

  private View rbType2View;

  private View rbType3View;

  private View tvApplyTimeView;

  private View tvApplyView;

  public AddCarTempActivity_ViewBinding(AddCarTempActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddCarTempActivity_ViewBinding(final AddCarTempActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is absent or the view has the wrong type, and the
    // quoted text names the member in that error.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_time, "field 'tvApplyTime' and method 'onClick'");
    target.tvApplyTime = Utils.castView(view, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    tvApplyTimeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so
    // near-simultaneous taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etCarCode = Utils.findRequiredViewAsType(source, R.id.et_car_code, "field 'etCarCode'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbType1, "method 'onClick'");
    rbType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbType2, "method 'onClick'");
    rbType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbType3, "method 'onClick'");
    rbType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCarTempActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.tvApplyTime = null;
    target.etNum = null;
    target.etCarCode = null;
    target.etContent = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the released activity.
    tvApplyTimeView.setOnClickListener(null);
    tvApplyTimeView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    rbType1View.setOnClickListener(null);
    rbType1View = null;
    rbType2View.setOnClickListener(null);
    rbType2View = null;
    rbType3View.setOnClickListener(null);
    rbType3View = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
