/*
 * Looks up the refresh layout and recycler view under the fragment's root view and assigns them to
 * its fields with ButterKnife. A missing id, or a view of the wrong type, throws when binding.
 * unbind sets both fields to null and throws if it is called a second time.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.spark.zwanandroid.R;

public class ZhuangXiuFragment_ViewBinding implements Unbinder {
  private ZhuangXiuFragment target;

  public ZhuangXiuFragment_ViewBinding(ZhuangXiuFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZhuangXiuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
