/*
 * Binds the notice screen. It stores the title text, progress bar and SDK web view in the activity
 * and forwards taps on the back button and the right icon to its onClick. The right icon is bound
 * for clicks only, so unbind() nulls three fields and removes two listeners.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds NoticeActivity's views by id and sends the clicks of 2 views to onClick. unbind() clears
 * them and may run only once.
 */
public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  /**
   * Both click-source views are kept only so unbind() can detach their listeners.
   */
  private View titleBarBackView;

  private View ivRightView;

  /**
   * The decor view is the lookup root, so the content layout must already be set.
   */
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // The progress bar and web view are required; a missing id or wrong view type throws during
    // construction.
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    // The debounced listener passes only the first of several rapid taps to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // A second unbind() throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.pb = null;
    target.webView = null;

    // Removing the listeners drops the views' hold on the captured activity.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
