/*
 * Takes each view from the root by id and writes six of them into the activity's fields; bt_submit
 * and the back button also get listeners that call onClick. The listeners capture the activity, so
 * unbind() detaches them after clearing the fields. Views must exist under the root at
 * construction time, or the lookup throws IllegalStateException naming the field.
 */
package com.spark.zwanandroid.ui.property;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

/**
 * Binds MaintenanceReportActivity's views by id and sends the clicks of 2 views to onClick.
 * unbind() clears them and may run only once.
 */
public class MaintenanceReportActivity_ViewBinding implements Unbinder {
  private MaintenanceReportActivity target;

  /**
   * unbind() nulls the activity's btnSubmit before it detaches the listener, so the binding keeps
   * its own reference to this view.
   */
  private View btnSubmitView;

  private View titleBarBackView;

  public MaintenanceReportActivity_ViewBinding(MaintenanceReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceReportActivity_ViewBinding(final MaintenanceReportActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvImgTitle = Utils.findRequiredViewAsType(source, R.id.tvImgTitle, "field 'tvImgTitle'", TextView.class);
    target.rvFile = Utils.findRequiredViewAsType(source, R.id.rvFile, "field 'rvFile'", RecyclerView.class);
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The view is fetched once and used twice: castView stores it as a Button, and the uncast
    // reference gets the listener. If the view with this id is not a Button, it throws.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.bt_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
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
  }

  @Override
  public void unbind() {
    MaintenanceReportActivity target = this.target;
    // Reading the field into a local and clearing it first makes any second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvImgTitle = null;
    target.rvFile = null;
    target.titleBarTitle = null;
    target.etContent = null;
    target.btnSubmit = null;

    // Detaching the listener releases its captured reference to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
