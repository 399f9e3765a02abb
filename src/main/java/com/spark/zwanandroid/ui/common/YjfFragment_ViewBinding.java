/*
 * A ButterKnife binding that links YjfFragment's refresh layout and RecyclerView fields to views
 * found under the given source view. The caller supplies the fragment's root view, since there is
 * no one-argument constructor. unbind clears both fields and throws if it is called a second time.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.spark.zwanandroid.R;

public class YjfFragment_ViewBinding implements Unbinder {
  private YjfFragment target;

  public YjfFragment_ViewBinding(YjfFragment target, View source) {
    this.target = target;

    // A required view lookup fails straight away if the id is missing under the source view,
    // rather than leaving a null field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YjfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is set to null before the fields are cleared, so a repeated unbind is caught by
    // the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
