/*
 * Finds the set-password screen's title, two password fields and register button under a root
 * view. It routes register and back clicks to the activity's onClick. Lookups throw on a missing
 * id or a wrong type. unbind() undoes the binding once.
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
 * Binds SetPwdActivity's views by id and sends the clicks of 2 views to onClick. unbind() clears
 * them and may run only once.
 */
public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  private View btRegisterView;

  private View titleBarBackView;

  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    // The decor view root means the layout must already be set on the window before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'etPwdConfirm'", EditText.class);
    // The view is fetched once so the Button field and the click listener share one object; the
    // error text names both uses.
    view = Utils.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onClick'");
    target.btRegister = Utils.castView(view, R.id.bt_register, "field 'btRegister'", Button.class);
    btRegisterView = view;
    // Debounced: a second tap arriving before the listener's posted re-enable is dropped, so
    // register fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no activity field; keeping titleBarBackView lets unbind remove its
    // listener.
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
    SetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind hits the check above and throws.
    this.target = null;

    target.titleBarTitle = null;
    target.etPwd = null;
    target.etPwdConfirm = null;
    target.btRegister = null;

    // Removing the listeners drops their captured reference to the activity.
    btRegisterView.setOnClickListener(null);
    btRegisterView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
