/*
 * Binds WebActivity's web view, progress bar and title text. The web view itself and the back
 * button are click sources that call the activity's onClick. Because the web view is found once
 * and reused for both the field and the listener, unbind() nulls three fields and detaches two
 * listeners.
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
 * Binds WebActivity's views by id and sends the clicks of 2 views to onClick. unbind() clears them
 * and may run only once.
 */
public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * Holds the clicked web view only so unbind() can remove its listener.
   */
  private View webViewView;

  private View titleBarBackView;

  /**
   * The decor view is the root here, so the content view must already be set.
   */
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // The web view is both a field and a click source. If the id is missing, the error message
    // names both uses.
    view = Utils.findRequiredView(source, R.id.webView, "field 'webView' and method 'onClick'");
    target.webView = Utils.castView(view, R.id.webView, "field 'webView'", WebView.class);
    webViewView = view;
    // The debounced wrapper drops a second tap that arrives before it re-enables on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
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
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so calling unbind() again throws.
    this.target = null;

    target.webView = null;
    target.pb = null;
    target.titleBarTitle = null;

    // Detaching both listeners releases the captured activity from the views.
    webViewView.setOnClickListener(null);
    webViewView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
