/*
 * Finds the add-question screen's delete and submit texts, content input, title and image list
 * under a root view. Clicks on delete, submit and back go to the activity's onClick. Lookups throw
 * on a missing id or a wrong type. unbind() clears fields and listeners once.
 */
package com.spark.zwanandroid.ui.owner;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

/**
 * Binds AddQuestionActivity's views by id and sends the clicks of 3 views to onClick. unbind()
 * clears them and may run only once.
 */
public class AddQuestionActivity_ViewBinding implements Unbinder {
  private AddQuestionActivity target;

  private View tvDelView;

  private View tvSubmitView;

  private View titleBarBackView;

  public AddQuestionActivity_ViewBinding(AddQuestionActivity target) {
    // The decor view root requires the content view to be set before construction.
    this(target, target.getWindow().getDecorView());
  }

  public AddQuestionActivity_ViewBinding(final AddQuestionActivity target, View source) {
    this.target = target;

    View view;
    // Bound before the title, which is harmless: each lookup is independent, so order only decides
    // which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onClick'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    tvDelView = view;
    // The debouncing listener skips clicks that come before its posted re-enable, so a double tap
    // on delete calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field recyclerView maps to R.id.recycler; the error text uses the field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // The back view has no activity field, so titleBarBackView is kept only so unbind can clear
    // its listener.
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
    AddQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind fails at the check above.
    this.target = null;

    target.tvDel = null;
    target.titleBarTitle = null;
    target.etContent = null;
    target.tvSubmit = null;
    target.recyclerView = null;

    // The listeners capture the final target; removing them stops the views from keeping the
    // activity reachable.
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
