/*
 * Finds WebNoTitleActivity's SDK web view and progress bar under a root view and assigns them.
 * unbind() nulls both fields, and a second call throws.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds the web view and its progress bar. There are no click bindings.
 */
public class WebNoTitleActivity_ViewBinding implements Unbinder {
  private WebNoTitleActivity target;

  /**
   * The decor view is the lookup root, so setContentView must already have run.
   */
  public WebNoTitleActivity_ViewBinding(WebNoTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebNoTitleActivity_ViewBinding(WebNoTitleActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebNoTitleActivity target = this.target;
    // target was nulled by the first call, so a repeated unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.pb = null;
  }
}
