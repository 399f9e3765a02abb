/*
 * Finds the platform WebView under a caller-supplied root and stores it in ServiceFragment. With
 * no one-argument constructor, the caller must pass a view that holds the layout, such as the
 * fragment's inflated view.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

/**
 * Binds ServiceFragment's views by id. unbind() clears them and may run only once.
 */
public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
