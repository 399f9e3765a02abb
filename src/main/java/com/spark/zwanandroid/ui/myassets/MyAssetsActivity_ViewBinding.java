/*
 * Butter Knife binding for MyAssetsActivity, whose constructor fills twelve view fields from the
 * layout and sends clicks on the right icon, add-car, apply and back views to the activity's
 * onClick. A view that is both a field and a click target is found once, cast, and kept so that
 * unbind can detach its listener. unbind nulls every field and listener and throws if it runs
 * twice.
 */
package com.spark.zwanandroid.ui.myassets;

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

public class MyAssetsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MyAssetsActivity target;

  private View ivRightView;

  private View tvAddCarView;

  private View tvCarApplyView;

  private View titleBarBackView;

  public MyAssetsActivity_ViewBinding(MyAssetsActivity target) {
    // Binds against the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyAssetsActivity_ViewBinding(final MyAssetsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws IllegalStateException here, naming the field in the
    // message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // findRequiredView fetches the view once and castView checks its type, so the field and the
    // listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyStartDay = Utils.findRequiredViewAsType(source, R.id.lyStartDay, "field 'lyStartDay'", LinearLayout.class);
    target.tvStartDay = Utils.findRequiredViewAsType(source, R.id.tvStartDay, "field 'tvStartDay'", TextView.class);
    // line is kept as a plain View, so no type check is done.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.lyEndDay = Utils.findRequiredViewAsType(source, R.id.lyEndDay, "field 'lyEndDay'", LinearLayout.class);
    target.tvEndDay = Utils.findRequiredViewAsType(source, R.id.tvEndDay, "field 'tvEndDay'", TextView.class);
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
    // tvSubmit is bound as a field only; no click listener is attached to it.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // The back button has no field in the activity, so it is looked up only to attach the click
    // listener.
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
    MyAssetsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaching the listeners releases the views' hold on the activity through the anonymous click
    // handlers.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvAddCarView.setOnClickListener(null);
    tvAddCarView = null;
    tvCarApplyView.setOnClickListener(null);
    tvCarApplyView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
