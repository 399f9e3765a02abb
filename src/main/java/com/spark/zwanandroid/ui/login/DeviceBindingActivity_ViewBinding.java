/*
 * Binds the device binding screen. It stores the title text, phone-number and etYzm input fields,
 * and the send button in the activity. Taps on send, back and submit all reach one onClick, so the
 * activity has to branch on the clicked view. Every id must exist under the root or construction
 * throws. unbind() nulls the four fields and removes all three listeners.
 */
package com.spark.zwanandroid.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

/**
 * Binds DeviceBindingActivity's views by id and sends the clicks of 3 views to onClick. unbind()
 * clears them and may run only once.
 */
public class DeviceBindingActivity_ViewBinding implements Unbinder {
  private DeviceBindingActivity target;

  /**
   * These three views are kept only so unbind() can remove the listeners it set on them.
   */
  private View btnSendView;

  private View titleBarBackView;

  private View btnSubmitView;

  /**
   * The decor view serves as the root, so the layout must be set before binding.
   */
  public DeviceBindingActivity_ViewBinding(DeviceBindingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceBindingActivity_ViewBinding(final DeviceBindingActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    // One lookup serves both the btnSend field and its click binding. castView throws if the view
    // is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendView = view;
    // The debounced listener keeps rapid repeat taps on send from reaching onClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit is bound for clicks only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceBindingActivity target = this.target;
    // The first unbind() clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.etPhoneNumber = null;
    target.etYzm = null;
    target.btnSend = null;

    // Each anonymous listener captures the activity, so removing them stops the views from holding
    // it.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
