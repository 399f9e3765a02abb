/*
 * Binds TempTaskActivity's annotated fields to the views under a root view and routes the four
 * clickable ids to its onClick. Each lookup is required, so a missing id or a view of the wrong
 * type throws an error naming the field. unbind clears the fields and detaches the listeners, and
 * a second unbind throws because target is already null.
 */
package com.spark.zwanandroid.ui.property;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class TempTaskActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where setting it to null marks the bindings as cleared.
   */
  private TempTaskActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View btnSubmitView;

  private View btnZdsqView;

  private View btnSqxzView;

  private View titleBarBackView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  public TempTaskActivity_ViewBinding(TempTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TempTaskActivity_ViewBinding(final TempTaskActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the id is absent or the view is not a TextView.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.tvTaskContent = Utils.findRequiredViewAsType(source, R.id.tvTaskContent, "field 'tvTaskContent'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.llImg, "field 'llImg'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rv'", RecyclerView.class);
    // Looked up once as a plain View, because the same view is both stored in the field and used
    // as the click source.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.bt_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // on submit calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zdsq, "field 'btnZdsq' and method 'onClick'");
    target.btnZdsq = Utils.castView(view, R.id.bt_zdsq, "field 'btnZdsq'", Button.class);
    btnZdsqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sqxz, "field 'btnSqxz' and method 'onClick'");
    target.btnSqxz = Utils.castView(view, R.id.bt_sqxz, "field 'btnSqxz'", Button.class);
    btnSqxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_xckc = Utils.findRequiredViewAsType(source, R.id.ll_xckc, "field 'll_xckc'", LinearLayout.class);
    target.rv_xckc = Utils.findRequiredViewAsType(source, R.id.rv_xckc, "field 'rv_xckc'", RecyclerView.class);
    // The back button has no field in the activity, so only its listener is installed and the view
    // is kept for unbind.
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
    // target is nulled before the cleanup runs, so a repeated unbind fails at the check instead of
    // clearing twice.
    TempTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.tvTaskContent = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etContent = null;
    target.llImg = null;
    target.rv = null;
    target.btnSubmit = null;
    target.btnZdsq = null;
    target.btnSqxz = null;
    target.ll_xckc = null;
    target.rv_xckc = null;

    // Detaching the listeners drops the anonymous classes that reference the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnZdsqView.setOnClickListener(null);
    btnZdsqView = null;
    btnSqxzView.setOnClickListener(null);
    btnSqxzView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
