/*
 * Finds the phone-binding screen's views under a root view and stores them in the activity's
 * fields. It routes clicks on the send, next and back views to the activity's one onClick method.
 * A missing id or a wrong widget type throws during construction. unbind() reverses each step.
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
 * Binds PhoneBindingActivity's views by id and sends the clicks of 3 views to onClick. unbind()
 * clears them and may run only once.
 */
public class PhoneBindingActivity_ViewBinding implements Unbinder {
  private PhoneBindingActivity target;

  private View btSendView;

  private View btNextView;

  private View titleBarBackView;

  public PhoneBindingActivity_ViewBinding(PhoneBindingActivity target) {
    // The decor view spans the whole window, so the content view must already be set or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneBindingActivity_ViewBinding(final PhoneBindingActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    // Fetched once as a plain View so the same object serves as the typed field and the click
    // target; the text names both if the id is missing.
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onClick'");
    target.btSend = Utils.castView(view, R.id.bt_send, "field 'btSend'", Button.class);
    btSendView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which is how the single onClick tells the three sources apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    // The back view has no activity field, so titleBarBackView is the only reference unbind can
    // use to clear its listener.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneBindingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else so a second unbind fails the check above instead of touching
    // cleared views.
    this.target = null;

    target.titleBarTitle = null;
    target.etYzm = null;
    target.btSend = null;
    target.btNext = null;
    target.etPhoneNumber = null;

    // Each anonymous listener captures the final target, so clearing it stops the views from
    // keeping the activity reachable.
    btSendView.setOnClickListener(null);
    btSendView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
