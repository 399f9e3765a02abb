/*
 * ButterKnife binding for LoadingDialog. The constructor finds the required progress bar in the
 * source view and stores it in the dialog's field. unbind clears that field and the stored target.
 */
package com.spark.zwanandroid.widgets;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class LoadingDialog_ViewBinding implements Unbinder {
  private LoadingDialog target;

  public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
    this.target = target;

    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_dialog_loading, "field 'mProgressbar'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    LoadingDialog target = this.target;
    // A second unbind call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressbar = null;
  }
}
