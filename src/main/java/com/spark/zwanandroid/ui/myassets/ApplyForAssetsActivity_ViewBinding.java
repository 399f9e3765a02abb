/*
 * Butter Knife binding for ApplyForAssetsActivity, whose constructor looks up the title, the
 * remark field and the description image into the activity's fields. It also routes clicks on the
 * back button, the submit button and the three type radio buttons to the activity's single
 * onClick. unbind reverses this by nulling the fields and detaching the listeners, and it can run
 * only once.
 */
package com.spark.zwanandroid.ui.myassets;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class ApplyForAssetsActivity_ViewBinding implements Unbinder {
  private ApplyForAssetsActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners later.
   */
  private View titleBarBackView;

  private View btnCommitView;

  private View rbType1View;

  private View rbType2View;

  private View rbType3View;

  public ApplyForAssetsActivity_ViewBinding(ApplyForAssetsActivity target) {
    // An activity binding searches its whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyForAssetsActivity_ViewBinding(final ApplyForAssetsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has another type, so a layout change breaks binding at startup rather than
    // later.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.ivDesc = Utils.findRequiredViewAsType(source, R.id.ivDesc, "field 'ivDesc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    // With the debouncing listener, a rapid second tap on any bound view is dropped until the main
    // thread has run the queued re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommit, "method 'onClick'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbType1, "method 'onClick'");
    rbType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbType2, "method 'onClick'");
    rbType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbType3, "method 'onClick'");
    rbType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyForAssetsActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.etRemark = null;
    target.ivDesc = null;

    // Removing the listeners drops the views' reference to the activity through the anonymous
    // click handlers.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    rbType1View.setOnClickListener(null);
    rbType1View = null;
    rbType2View.setOnClickListener(null);
    rbType2View = null;
    rbType3View.setOnClickListener(null);
    rbType3View = null;
  }
}
