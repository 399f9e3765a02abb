/*
 * Connects LoginActivity to its layout. The constructor looks up six views and stores them in the
 * activity's fields. It then finds seven clickable views and gives each a debouncing listener that
 * forwards to target.onClick, keeping its own reference to each view. unbind reverses all of this
 * and may run only once per binding; after it, the activity's view fields are null.
 */
package com.spark.zwanandroid.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as already cleared.
   */
  private LoginActivity target;

  /**
   * Each of these seven fields is kept only so unbind can detach the click listener from the same
   * view it was set on.
   */
  private View cbRemember;

  private View btLogin;

  private View tvForgetPwd;

  private View tvRegister;

  private View ivWeixin;

  private View tvPrivacyPolicy;

  private View tvUserAgreement;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set
   * before this runs, or the required lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has the wrong type, rather than leaving the field null.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.groupLoginUp = Utils.findRequiredViewAsType(source, R.id.groupLoginUp, "field 'groupLoginUp'", Group.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rlWeixin = Utils.findRequiredViewAsType(source, R.id.rl_weixin, "field 'rlWeixin'", RelativeLayout.class);
    target.agreeRadio = Utils.findRequiredViewAsType(source, R.id.agree_radio, "field 'agreeRadio'", CheckBox.class);
    // All seven click targets share target.onClick, so LoginActivity must tell them apart by the
    // id of the view it receives. The debouncing listener keeps a rapid repeated tap from reaching
    // it twice.
    view = Utils.findRequiredView(source, R.id.cb_remember, "method 'onClick'");
    cbRemember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onClick'");
    btLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
    tvForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    tvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weixin, "method 'onClick'");
    ivWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'");
    tvPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onClick'");
    tvUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call ends here with an exception, because target was cleared by the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPwd = null;
    target.groupLoginUp = null;
    target.llContent = null;
    target.rlWeixin = null;
    target.agreeRadio = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // the activity, so a listener left attached would keep the activity reachable from its view.
    cbRemember.setOnClickListener(null);
    cbRemember = null;
    btLogin.setOnClickListener(null);
    btLogin = null;
    tvForgetPwd.setOnClickListener(null);
    tvForgetPwd = null;
    tvRegister.setOnClickListener(null);
    tvRegister = null;
    ivWeixin.setOnClickListener(null);
    ivWeixin = null;
    tvPrivacyPolicy.setOnClickListener(null);
    tvPrivacyPolicy = null;
    tvUserAgreement.setOnClickListener(null);
    tvUserAgreement = null;
  }
}
