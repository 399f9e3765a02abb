/*
 * Fills four activity fields and sends clicks from three views to onClick: the people selector,
 * the submit button and the back button. Only tv_people is also stored on the activity. The other
 * two click views exist only inside this binding. unbind() nulls the fields first and then uses
 * its own references to detach all three listeners.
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
 * Binds TransApplyActivity's views by id and sends the clicks of 3 views to onClick. unbind()
 * clears them and may run only once.
 */
public class TransApplyActivity_ViewBinding implements Unbinder {
  private TransApplyActivity target;

  /**
   * The name follows the activity field tv_people; this copy lets unbind() reach the view after
   * that field is nulled.
   */
  private View tv_peopleView;

  private View btSubmitView;

  private View titleBarBackView;

  public TransApplyActivity_ViewBinding(TransApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransApplyActivity_ViewBinding(final TransApplyActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // tv_people is both a field and a click target, so its view is fetched once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_people, "field 'tv_people' and method 'onClick'");
    target.tv_people = Utils.castView(view, R.id.tv_people, "field 'tv_people'", TextView.class);
    tv_peopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // bt_submit is not stored on the activity; its description mentions only the method.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    btSubmitView = view;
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
    TransApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.recyclerView = null;
    target.tv_people = null;
    target.titleBarTitle = null;

    // Listeners are removed in the same order in which they were attached.
    tv_peopleView.setOnClickListener(null);
    tv_peopleView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
