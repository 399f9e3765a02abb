/*
 * Binds SystemActivity to its layout by view id. The constructor fills the activity's title and
 * cache text fields and gives eight clickable views a debounced listener that sends every click to
 * the activity's single onClick. Each clickable view is also kept in a field here so that unbind
 * can remove its listener. Build the binding only after the activity's views exist, and call
 * unbind at most once.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class SystemActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null, and a null value marks the binding as
   * already cleared.
   */
  private SystemActivity target;

  /**
   * The clickable views are stored only so that unbind can reach them to detach their listeners.
   */
  private View tvCacheView;
  private View titleBarBackView;
  private View tvAccountView;
  private View tvReplacePhoneView;
  private View tvAccountRemoveView;
  private View tvUserAgreementView;
  private View tvPrivacyPolicyView;
  private View btLoginoutView;

  /**
   * Searches for ids under the window's decor view, which covers the whole activity window, so the
   * content view must already be set or the required lookups fail.
   */
  public SystemActivity_ViewBinding(SystemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemActivity_ViewBinding(final SystemActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw an IllegalStateException naming the quoted field or method when
    // an id is missing from source, so a layout without any of these ids fails here at bind time.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cache, "field 'tvCache' and method 'onClick'");
    target.tvCache = Utils.castView(view, R.id.tv_cache, "field 'tvCache'", TextView.class);
    tvCacheView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a fast double tap calls onClick once. onClick receives the tapped view and must tell the
    // views apart by its id.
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
    view = Utils.findRequiredView(source, R.id.tv_account, "method 'onClick'");
    tvAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_replace_phone, "method 'onClick'");
    tvReplacePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_remove, "method 'onClick'");
    tvAccountRemoveView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'");
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_loginout, "method 'onClick'");
    btLoginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SystemActivity target = this.target;
    // The target was cleared on the first call, so a second call throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two injected fields are nulled on the activity; removing the listeners stops the
    // views from holding references back to the activity.
    target.titleBarTitle = null;
    target.tvCache = null;

    tvCacheView.setOnClickListener(null);
    tvCacheView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    tvAccountView.setOnClickListener(null);
    tvAccountView = null;
    tvReplacePhoneView.setOnClickListener(null);
    tvReplacePhoneView = null;
    tvAccountRemoveView.setOnClickListener(null);
    tvAccountRemoveView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    btLoginoutView.setOnClickListener(null);
    btLoginoutView = null;
  }
}
