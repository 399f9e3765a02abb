/*
 * A ButterKnife binding that links VisitorApplyListActivity's view fields and its back-button
 * click to views found in the layout. unbind clears those fields and the listener so the activity
 * is no longer referenced. It may be called only once.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.spark.zwanandroid.R;

public class VisitorApplyListActivity_ViewBinding implements Unbinder {
  private VisitorApplyListActivity target;

  private View titleBarBackView;

  public VisitorApplyListActivity_ViewBinding(VisitorApplyListActivity target) {
    // With no root view given, lookups run against the window's decor view, so they search the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public VisitorApplyListActivity_ViewBinding(final VisitorApplyListActivity target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // A required view lookup fails straight away if the id is missing, rather than leaving a null
    // field behind.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    // The back view is kept so that unbind can remove its click listener later.
    titleBarBackView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorApplyListActivity target = this.target;
    // A second unbind throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.titleBarTitle = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
