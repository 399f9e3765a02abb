/*
 * Links RoomConfirmActivity's annotated fields to views in its layout and routes clicks on four
 * views to its onClick. The constructor looks up each required view and casts it to the field's
 * type. It keeps each clickable view so that unbind can later detach the listeners and clear the
 * references. unbind works once; a second call throws.
 */
package com.spark.zwanandroid.ui.owner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.spark.zwanandroid.R;

public class RoomConfirmActivity_ViewBinding implements Unbinder {
  private RoomConfirmActivity target;

  private View ivRightView;

  private View titleBarBackView;

  private View btLjrzView;

  private View btShrzView;

  public RoomConfirmActivity_ViewBinding(RoomConfirmActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RoomConfirmActivity_ViewBinding(final RoomConfirmActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent or the view has a different type; the quoted text
    // names the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // The debouncing listener ignores a click that comes before its reset is posted to the main
    // thread, so a fast double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ljrz, "method 'onClick'");
    btLjrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_shrz, "method 'onClick'");
    btShrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomConfirmActivity target = this.target;
    // target is cleared before the fields, so any later call fails the null check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.titleBarTitle = null;
    target.ivRight = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the released
    // views no longer keep it reachable.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    btLjrzView.setOnClickListener(null);
    btLjrzView = null;
    btShrzView.setOnClickListener(null);
    btShrzView = null;
  }
}
