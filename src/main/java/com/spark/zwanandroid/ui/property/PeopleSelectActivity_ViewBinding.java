/*
 * Binds a PeopleSelectActivity's list, title and right-hand title text to its fields. It also
 * routes clicks through debounced listeners: the right text calls doRight and the back button
 * calls onClick. The two clicked views are kept here so unbind can detach their listeners. unbind
 * clears the activity fields and throws if it is called a second time.
 */
package com.spark.zwanandroid.ui.property;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class PeopleSelectActivity_ViewBinding implements Unbinder {
  private PeopleSelectActivity target;

  private View view7f0a0439;

  private View view7f0a0436;

  public PeopleSelectActivity_ViewBinding(PeopleSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeopleSelectActivity_ViewBinding(final PeopleSelectActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // tvRight is both a field and the doRight trigger, so one lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.title_bar_right_text, "field 'tvRight' and method 'doRight'");
    target.tvRight = Utils.castView(view, R.id.title_bar_right_text, "field 'tvRight'", TextView.class);
    view7f0a0439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRight();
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
  }

  @Override
  public void unbind() {
    PeopleSelectActivity target = this.target;
    // Calling unbind again after target was cleared throws rather than detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.titleBarTitle = null;
    target.tvRight = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbind.
    view7f0a0439.setOnClickListener(null);
    view7f0a0439 = null;
    view7f0a0436.setOnClickListener(null);
    view7f0a0436 = null;
  }
}
