/*
 * Butter Knife binding: the constructor finds the list and title views under the given root,
 * stores them in the activity's fields, and routes clicks on title_bar_back and iv_right to its
 * onClick. unbind reverses all of it and can run only once.
 */
package com.spark.zwanandroid.ui.property;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class RoomSelectListActivity_ViewBinding implements Unbinder {
  private RoomSelectListActivity target;

  private View titleBarBackView;

  private View ivRightView;

  public RoomSelectListActivity_ViewBinding(RoomSelectListActivity target) {
    // The window's decor view serves as the root, so every bound id must sit in the activity's own
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RoomSelectListActivity_ViewBinding(final RoomSelectListActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, so layout and field have to match.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomSelectListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.titleBarTitle = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
