/*
 * Looks up every view CarListActivity needs from a root view, stores them in the activity's
 * fields, and sends clicks on seven controls to the activity's onClick, each through a
 * DebouncingOnClickListener. The one-argument constructor uses the window's decor view as that
 * root, so the content view must already be set. Clicked views are also kept here, so unbind can
 * later detach their listeners. unbind nulls the activity's view fields and listeners, and works
 * only once per binding.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.spark.zwanandroid.R;

/**
 * Holds the bound activity until unbind clears it; a null target marks the binding as already
 * released.
 */
public class CarListActivity_ViewBinding implements Unbinder {
  private CarListActivity target;

  /**
   * Each ...View field keeps a clicked view only so unbind can remove its listener; nothing else
   * reads these fields.
   */
  private View ivRightView;

  private View tvStartDayView;

  private View tvEndDayView;

  private View tvAddCarView;

  private View tvCarApplyView;

  private View tvSubmitView;

  private View titleBarBackView;

  public CarListActivity_ViewBinding(CarListActivity target) {
    // Delegates with the decor view, so every id below is searched in the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public CarListActivity_ViewBinding(final CarListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // the given class, and the quoted field name goes into the message. So a layout missing any of
    // these ids fails here, at bind time.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // A view with both a field and a click handler is found untyped first, then cast, then reused
    // for the listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // Every listener here forwards to the same target.onClick, which must tell the controls apart
    // by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyStartDay = Utils.findRequiredViewAsType(source, R.id.lyStartDay, "field 'lyStartDay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvStartDay, "field 'tvStartDay' and method 'onClick'");
    target.tvStartDay = Utils.castView(view, R.id.tvStartDay, "field 'tvStartDay'", TextView.class);
    tvStartDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // line is bound as a plain View with no cast, so any view type satisfies it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.lyEndDay = Utils.findRequiredViewAsType(source, R.id.lyEndDay, "field 'lyEndDay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvEndDay, "field 'tvEndDay' and method 'onClick'");
    target.tvEndDay = Utils.castView(view, R.id.tvEndDay, "field 'tvEndDay'", TextView.class);
    tvEndDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addcar, "field 'tvAddCar' and method 'onClick'");
    target.tvAddCar = Utils.castView(view, R.id.tv_addcar, "field 'tvAddCar'", TextView.class);
    tvAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carapply, "field 'tvCarApply' and method 'onClick'");
    target.tvCarApply = Utils.castView(view, R.id.tv_carapply, "field 'tvCarApply'", TextView.class);
    tvCarApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has a handler but no activity field, so only its listener reference is kept.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method can still
    // reach the activity.
    CarListActivity target = this.target;
    // A second call to unbind stops here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view references lets the view tree be released even while the
    // activity object itself is still reachable.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.titleBarTitle = null;
    target.ivRight = null;
    target.lyStartDay = null;
    target.tvStartDay = null;
    target.line = null;
    target.lyEndDay = null;
    target.tvEndDay = null;
    target.tvAddCar = null;
    target.tvCarApply = null;
    target.tvSubmit = null;

    // Each anonymous listener captures target, so it is removed here; otherwise the views would
    // keep the activity reachable.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvStartDayView.setOnClickListener(null);
    tvStartDayView = null;
    tvEndDayView.setOnClickListener(null);
    tvEndDayView = null;
    tvAddCarView.setOnClickListener(null);
    tvAddCarView = null;
    tvCarApplyView.setOnClickListener(null);
    tvCarApplyView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
