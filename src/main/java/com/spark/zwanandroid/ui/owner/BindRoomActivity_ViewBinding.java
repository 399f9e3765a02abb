/*
 * Wires BindRoomActivity's views to its fields and sends clicks from five views to its single
 * onClick(View) handler, then undoes that wiring in unbind(). The one-argument constructor looks
 * views up under the activity window's decor view, and the two-argument one takes any root view.
 * Each clickable view is kept in a private field so that unbind() can detach its listener.
 * unbind() may run only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.spark.zwanandroid.ui.owner;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class BindRoomActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(); a null value marks bindings that are
   * already gone.
   */
  private BindRoomActivity target;

  private View tvRoomView;

  private View tvBeginDtView;

  private View tvEndDtView;

  private View titleBarBackView;

  private View tvBindView;

  public BindRoomActivity_ViewBinding(BindRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindRoomActivity_ViewBinding(final BindRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so a layout that drops one of these ids fails here instead of leaving a
    // null field.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_room, "field 'tvRoom' and method 'onClick'");
    target.tvRoom = Utils.castView(view, R.id.tv_room, "field 'tvRoom'", TextView.class);
    tvRoomView = view;
    // Every listener in this constructor forwards to the same target.onClick, so that handler must
    // tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin_dt, "field 'tvBeginDt' and method 'onClick'");
    target.tvBeginDt = Utils.castView(view, R.id.tv_begin_dt, "field 'tvBeginDt'", TextView.class);
    tvBeginDtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_dt, "field 'tvEndDt' and method 'onClick'");
    target.tvEndDt = Utils.castView(view, R.id.tv_end_dt, "field 'tvEndDt'", TextView.class);
    tvEndDtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // title_bar_back and tv_bind have no field on the activity; their View is kept here only so
    // unbind() can remove the listener.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onClick'");
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated call throw instead of running the
    // cleanup twice.
    this.target = null;

    target.titleBarTitle = null;
    target.tvRoom = null;
    target.tvBeginDt = null;
    target.tvEndDt = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous listeners' references to the activity held by
    // these views.
    tvRoomView.setOnClickListener(null);
    tvRoomView = null;
    tvBeginDtView.setOnClickListener(null);
    tvBeginDtView = null;
    tvEndDtView.setOnClickListener(null);
    tvEndDtView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
  }
}
