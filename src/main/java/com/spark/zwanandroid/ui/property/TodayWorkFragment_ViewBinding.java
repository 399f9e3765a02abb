/*
 * Attaches TodayWorkFragment's refresh layout and recycler view to the views found under the given
 * root view, and unbind detaches them again.
 */
package com.spark.zwanandroid.ui.property;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.spark.zwanandroid.R;

public class TodayWorkFragment_ViewBinding implements Unbinder {
  private TodayWorkFragment target;

  public TodayWorkFragment_ViewBinding(TodayWorkFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has another type, so the layout
    // must contain both ids.
    target.srl = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TodayWorkFragment target = this.target;
    // A second unbind call reaches this check after target was nulled, and it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv = null;
  }
}
