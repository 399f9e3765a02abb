/*
 * Connects AddCarActivity's annotated fields and click handler to its layout views. The
 * constructor looks up every required view, failing when one is missing or of the wrong type.
 * Clicks on the submit, update and back views are routed to the activity's onClick through
 * debouncing listeners. unbind undoes this by clearing the fields and listeners, and it may run
 * only once.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class AddCarActivity_ViewBinding implements Unbinder {
  private AddCarActivity target;

  private View submitView;

  private View updateView;

  private View backView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set.
   */
  public AddCarActivity_ViewBinding(AddCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.etCph = Utils.findRequiredViewAsType(source, R.id.et_cph, "field 'etCph'", EditText.class);
    target.etCpp = Utils.findRequiredViewAsType(source, R.id.et_cpp, "field 'etCpp'", EditText.class);
    target.etCys = Utils.findRequiredViewAsType(source, R.id.et_cys, "field 'etCys'", EditText.class);
    target.etDriver = Utils.findRequiredViewAsType(source, R.id.et_driver, "field 'etDriver'", EditText.class);
    target.etDriverPhone = Utils.findRequiredViewAsType(source, R.id.et_driver_phone, "field 'etDriverPhone'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.llChange = Utils.findRequiredViewAsType(source, R.id.llChange, "field 'llChange'", LinearLayout.class);
    target.cbChange = Utils.findRequiredViewAsType(source, R.id.cbChange, "field 'cbChange'", CheckBox.class);
    target.rvFile = Utils.findRequiredViewAsType(source, R.id.rvFile, "field 'rvFile'", RecyclerView.class);
    // Reused for the three clickable views. Each one is also kept in its own field so that unbind
    // can clear its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    // The debouncing listener drops repeat taps in quick succession, so a double tap on submit
    // does not start two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onClick'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button gets only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCarActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.etCph = null;
    target.etCpp = null;
    target.etCys = null;
    target.etDriver = null;
    target.etDriverPhone = null;
    target.etContent = null;
    target.llChange = null;
    target.cbChange = null;
    target.rvFile = null;
    target.tvSubmit = null;
    target.tvUpdate = null;

    // Detaches the click listeners so the views no longer call into the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
