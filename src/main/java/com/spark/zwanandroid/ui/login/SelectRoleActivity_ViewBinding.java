/*
 * Wires SelectRoleActivity's views to its fields and routes clicks from five role TextViews and
 * the title-bar back button into the activity's single onClick(View) method. The constructor finds
 * each view in the source tree, assigns it to the activity's field, keeps a private reference and
 * installs a debouncing click listener. unbind reverses this: it nulls the activity's fields,
 * detaches every listener and drops the references. The constructor needs the layout to be in
 * place already, because a missing id throws, and unbind can succeed only once.
 */
package com.spark.zwanandroid.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class SelectRoleActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which then acts as the guard against a second
   * unbind.
   */
  private SelectRoleActivity target;

  /**
   * Private references to each clickable view, kept so unbind can remove listeners after the
   * activity's fields are nulled; titleBarBackView has no matching field on the activity.
   */
  private View tvTypeOneView;
  private View tvTypeTwoView;
  private View tvTypeThreeView;
  private View tvTypeFourView;
  private View tvTypeFiveView;
  private View titleBarBackView;

  public SelectRoleActivity_ViewBinding(SelectRoleActivity target) {
    // The window's decor view is the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRoleActivity_ViewBinding(final SelectRoleActivity target, View source) {
    this.target = target;

    View view;
    // The title is bound as a field only and gets no click listener.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // Each view is looked up once and then cast, so the activity field and the listener share one
    // instance; the quoted description only appears in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_type_one, "field 'tvTypeOne' and method 'onClick'");
    target.tvTypeOne = Utils.castView(view, R.id.tv_type_one, "field 'tvTypeOne'", TextView.class);
    tvTypeOneView = view;
    // The debouncing listener ignores a rapid second click before passing the click to the
    // activity's shared onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_two, "field 'tvTypeTwo' and method 'onClick'");
    target.tvTypeTwo = Utils.castView(view, R.id.tv_type_two, "field 'tvTypeTwo'", TextView.class);
    tvTypeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_three, "field 'tvTypeThree' and method 'onClick'");
    target.tvTypeThree = Utils.castView(view, R.id.tv_type_three, "field 'tvTypeThree'", TextView.class);
    tvTypeThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_four, "field 'tvTypeFour' and method 'onClick'");
    target.tvTypeFour = Utils.castView(view, R.id.tv_type_four, "field 'tvTypeFour'", TextView.class);
    tvTypeFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_five, "field 'tvTypeFive' and method 'onClick'");
    target.tvTypeFive = Utils.castView(view, R.id.tv_type_five, "field 'tvTypeFive'", TextView.class);
    tvTypeFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is bound only for its click, so no activity field is set.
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
    SelectRoleActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so even a repeated call partway through hits the
    // guard.
    this.target = null;

    target.titleBarTitle = null;
    target.tvTypeOne = null;
    target.tvTypeTwo = null;
    target.tvTypeThree = null;
    target.tvTypeFour = null;
    target.tvTypeFive = null;

    // Removing each listener stops the views from holding listeners that reference the activity.
    tvTypeOneView.setOnClickListener(null);
    tvTypeOneView = null;
    tvTypeTwoView.setOnClickListener(null);
    tvTypeTwoView = null;
    tvTypeThreeView.setOnClickListener(null);
    tvTypeThreeView = null;
    tvTypeFourView.setOnClickListener(null);
    tvTypeFourView = null;
    tvTypeFiveView.setOnClickListener(null);
    tvTypeFiveView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
