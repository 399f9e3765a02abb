/*
 * ButterKnife binding for SceneInvestigationActivity. The constructor looks up each bound view
 * under the given root, type-checks it, stores it in the activity's fields, and attaches a
 * debouncing click listener to seven views, each forwarding to the activity's onClick. The
 * clickable views are kept in this object so unbind can clear the activity's fields, detach those
 * listeners and drop its own references. The constructor runs once per binding and unbind once
 * afterwards.
 */
package com.spark.zwanandroid.ui.property;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class SceneInvestigationActivity_ViewBinding implements Unbinder {
  private SceneInvestigationActivity target;

  private View view7f0a0099;

  private View view7f0a0436;

  private View view7f0a0364;

  private View view7f0a0363;

  private View view7f0a0366;

  private View view7f0a0365;

  private View view7f0a04e0;

  public SceneInvestigationActivity_ViewBinding(SceneInvestigationActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set;
    // findRequiredView throws when an ID is not present.
    this(target, target.getWindow().getDecorView());
  }

  public SceneInvestigationActivity_ViewBinding(final SceneInvestigationActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvImgTitle = Utils.findRequiredViewAsType(source, R.id.tvImgTitle, "field 'tvImgTitle'", TextView.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rlSelect, "field 'rlSelect'", RelativeLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvFile = Utils.findRequiredViewAsType(source, R.id.rvFile, "field 'rvFile'", RecyclerView.class);
    target.rl_xd = Utils.findRequiredViewAsType(source, R.id.rl_xd, "field 'rl_xd'", RelativeLayout.class);
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.llAmount, "field 'llAmount'", LinearLayout.class);
    target.rvAmount = Utils.findRequiredViewAsType(source, R.id.rvAmount, "field 'rvAmount'", RecyclerView.class);
    // The submit button is both stored in a field and given a listener; castView fails if the view
    // is not a Button.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.bt_submit, "field 'btnSubmit'", Button.class);
    view7f0a0099 = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable step it posts after the
    // first click has run, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    view7f0a0436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio buttons get listeners but no fields, so the activity learns their state only
    // through onClick.
    view = Utils.findRequiredView(source, R.id.rb_wx_yes, "method 'onClick'");
    view7f0a0364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wx_no, "method 'onClick'");
    view7f0a0363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_xd_yes, "method 'onClick'");
    view7f0a0366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_xd_no, "method 'onClick'");
    view7f0a0365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_amount_add, "method 'onClick'");
    view7f0a04e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SceneInvestigationActivity target = this.target;
    // A second unbind fails here, because the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.titleBarTitle = null;
    target.tvTitle = null;
    target.tvImgTitle = null;
    target.rlSelect = null;
    target.etContent = null;
    target.rvFile = null;
    target.rl_xd = null;
    target.llAmount = null;
    target.rvAmount = null;
    target.btnSubmit = null;

    // The anonymous listeners capture the target activity, so detaching them stops the views from
    // keeping the activity reachable.
    view7f0a0099.setOnClickListener(null);
    view7f0a0099 = null;
    view7f0a0436.setOnClickListener(null);
    view7f0a0436 = null;
    view7f0a0364.setOnClickListener(null);
    view7f0a0364 = null;
    view7f0a0363.setOnClickListener(null);
    view7f0a0363 = null;
    view7f0a0366.setOnClickListener(null);
    view7f0a0366 = null;
    view7f0a0365.setOnClickListener(null);
    view7f0a0365 = null;
    view7f0a04e0.setOnClickListener(null);
    view7f0a04e0 = null;
  }
}
