/*
 * Binds a DjfFragment's views from a source view and sends clicks on two of them to the fragment's
 * onClick. unbind undoes this. The constructor looks up each required view by id and assigns the
 * typed fields on the target. It also keeps its own references to the two clickable views so that
 * unbind can detach their listeners after the target's fields are cleared.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.spark.zwanandroid.R;

public class DjfFragment_ViewBinding implements Unbinder {
  private DjfFragment target;

  /**
   * Held only so unbind can remove the listener set on the ivCheck view.
   */
  private View ivCheckView;

  private View btnCommitView;

  public DjfFragment_ViewBinding(final DjfFragment target, View source) {
    this.target = target;

    View view;
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivCheck, "field 'ivCheck' and method 'onClick'");
    target.ivCheck = Utils.castView(view, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    ivCheckView = view;
    // ButterKnife's DebouncingOnClickListener suppresses clicks that follow each other in quick
    // succession, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // btnCommit has no field on the target; only its click is bound, and onClick tells it apart
    // from ivCheck by the view passed in.
    view = Utils.findRequiredView(source, R.id.btnCommit, "method 'onClick'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DjfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else, so a second unbind call throws instead of clearing
    // again.
    this.target = null;

    target.tvSum = null;
    target.ivCheck = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
