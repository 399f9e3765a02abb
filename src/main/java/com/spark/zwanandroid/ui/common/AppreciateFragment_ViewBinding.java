package com.spark.zwanandroid.ui.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds AppreciateFragment's views by id. unbind() clears them and may run only once.
 */
public class AppreciateFragment_ViewBinding implements Unbinder {
  private AppreciateFragment target;

  public AppreciateFragment_ViewBinding(AppreciateFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AppreciateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
