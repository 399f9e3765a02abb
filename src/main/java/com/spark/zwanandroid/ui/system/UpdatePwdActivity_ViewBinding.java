/*
 * Wires UpdatePwdActivity's annotated fields and click method to views under a given root, and
 * undoes this in unbind. The constructor looks up each view by id and fails if one is missing or
 * of the wrong type. It keeps the two clickable views so unbind can remove their listeners. Both
 * listeners forward to the same onClick.
 */
package com.spark.zwanandroid.ui.system;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

/**
 * Binds the title and the three password fields, and routes the back and confirm clicks to the
 * activity's onClick.
 */
public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  private View titleBarBackView;

  private View btSureView;

  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, which limits a double tap on confirm to one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onClick'");
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // unbind can run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.etPwd = null;
    target.etPassword = null;
    target.etPassword2 = null;

    // The listeners are removed so the views no longer hold the activity through these anonymous
    // classes.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
