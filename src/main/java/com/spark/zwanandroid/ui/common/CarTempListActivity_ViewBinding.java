/*
 * Connects CarTempListActivity's annotated fields and its back-button handler to the views in its
 * layout, and undoes this in unbind. The one-argument constructor searches the window's decor
 * view. Each required view is looked up by id and fails with the quoted field name if it is
 * missing or has the wrong type. unbind may run only once, because a second call finds target null
 * and throws.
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

public class CarTempListActivity_ViewBinding implements Unbinder {
  private CarTempListActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on the back button.
   */
  private View titleBarBackView;

  public CarTempListActivity_ViewBinding(CarTempListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarTempListActivity_ViewBinding(final CarTempListActivity target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    // The debouncing listener ignores a tap that comes too soon after one already handled, so
    // finish is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarTempListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, which is what its null checks on
    // mRefreshLayout guard against.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.titleBarTitle = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
