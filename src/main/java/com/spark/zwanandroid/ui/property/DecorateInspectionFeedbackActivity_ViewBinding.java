/*
 * Looks up every required view under the given root once, stores three of them on the activity and
 * routes the back and commit clicks to one debounced listener each. A missing id or a view of the
 * wrong type throws IllegalStateException while the binding is being built. Each listener holds
 * the activity until unbind() removes it.
 */
package com.spark.zwanandroid.ui.property;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

/**
 * Binds DecorateInspectionFeedbackActivity's views by id and sends the clicks of 2 views to
 * onClick. unbind() clears them and may run only once.
 */
public class DecorateInspectionFeedbackActivity_ViewBinding implements Unbinder {
  private DecorateInspectionFeedbackActivity target;

  /**
   * Kept only so unbind() can detach the listener, since the activity has no field for this view.
   */
  private View titleBarBackView;

  private View btnCommitView;

  public DecorateInspectionFeedbackActivity_ViewBinding(DecorateInspectionFeedbackActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or every
    // lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public DecorateInspectionFeedbackActivity_ViewBinding(final DecorateInspectionFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; both views share onClick, which must tell them apart by it.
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
  }

  @Override
  public void unbind() {
    DecorateInspectionFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.etRemark = null;
    target.rv = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
