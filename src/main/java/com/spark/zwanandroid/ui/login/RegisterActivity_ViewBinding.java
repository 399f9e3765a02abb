/*
 * Finds the registration screen's views under a root view, including two password fields, a tips
 * text, a bottom layout and an agreement checkbox. Clicks on five views go to the activity's
 * single onClick, which receives the clicked view. Any required id that is absent, or has the
 * wrong widget type, throws during construction, so the layout must contain all of them. unbind()
 * nulls every field and listener and may run only once.
 */
package com.spark.zwanandroid.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

/**
 * Binds RegisterActivity's views by id and sends the clicks of 5 views to onClick. unbind() clears
 * them and may run only once.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View btSendView;

  private View btNextView;

  private View titleBarBackView;

  private View tvPrivacyPolicyView;

  private View tvUserAgreementView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the whole window as the search root, so setContentView must come first or every lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    // The description strings repeat the field names exactly as declared, underscores included, so
    // lookup errors name the real field.
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_password2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'et_password2'", EditText.class);
    // findRequiredView plus castView fetches the view once for both the Button field and the
    // listener; castView throws if the widget is not a Button.
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onClick'");
    target.btSend = Utils.castView(view, R.id.bt_send, "field 'btSend'", Button.class);
    btSendView = view;
    // The debouncing listener drops clicks that come before its re-enable runs on the main thread,
    // which guards against double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // These three views are only looked up, not clicked, so they need no saved View reference for
    // unbind.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The agreement box is bound as a CheckBox, so the layout must use CheckBox or a subclass
    // there.
    target.agreeRadio = Utils.findRequiredViewAsType(source, R.id.agree_radio, "field 'agreeRadio'", CheckBox.class);
    // Binds a click with no field on the activity; the saved titleBarBackView is the only handle
    // for clearing it later.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The privacy policy and user agreement texts have click handlers only, and both forward to
    // the same onClick as the buttons.
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'");
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onClick'");
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws at the check above rather than clearing fields
    // twice.
    this.target = null;

    target.titleBarTitle = null;
    target.etYzm = null;
    target.et_password = null;
    target.et_password2 = null;
    target.btSend = null;
    target.btNext = null;
    target.etPhoneNumber = null;
    target.tvTips = null;
    target.llBottom = null;
    target.agreeRadio = null;

    // The anonymous listeners hold the final target, so each must be removed to stop the views
    // from keeping the activity alive.
    btSendView.setOnClickListener(null);
    btSendView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
  }
}
