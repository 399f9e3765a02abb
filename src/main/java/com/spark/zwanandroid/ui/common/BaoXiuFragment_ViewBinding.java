/*
 * Binds BaoXiuFragment's refresh layout and recycler view from the inflated layout, and sets both
 * back to null on unbind.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.spark.zwanandroid.R;

public class BaoXiuFragment_ViewBinding implements Unbinder {
  private BaoXiuFragment target;

  public BaoXiuFragment_ViewBinding(BaoXiuFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or the view has another type,
    // so the layout must contain both ids.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaoXiuFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
