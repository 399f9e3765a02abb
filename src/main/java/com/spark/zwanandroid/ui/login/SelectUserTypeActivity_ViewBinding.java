/*
 * Connects SelectUserTypeActivity's title, its three identity buttons and its back button to the
 * activity's fields and to its onClick(View) handler, and removes these links in unbind. Each
 * clickable view is found once and stored in a private field, and every one except the back button
 * is also stored on the activity. Each gets a debouncing listener that forwards to onClick, which
 * tells the views apart by id. unbind nulls the activity's fields, clears each listener and
 * rejects a second call.
 */
package com.spark.zwanandroid.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class SelectUserTypeActivity_ViewBinding implements Unbinder {
  private SelectUserTypeActivity target;

  /**
   * These are kept so unbind can still reach the views after nulling the activity's fields; the
   * back button exists only here.
   */
  private View tvPropertyTypeView;
  private View tvOwnTypeView;
  private View tvShTypeView;
  private View titleBarBackView;

  public SelectUserTypeActivity_ViewBinding(SelectUserTypeActivity target) {
    // The decor view is the search root, so the activity's whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SelectUserTypeActivity_ViewBinding(final SelectUserTypeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // If the id is absent from the layout this throws, and the quoted description names the field
    // and method in the error.
    view = Utils.findRequiredView(source, R.id.tv_property_type, "field 'tvPropertyType' and method 'onClick'");
    target.tvPropertyType = Utils.castView(view, R.id.tv_property_type, "field 'tvPropertyType'", TextView.class);
    tvPropertyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_own_type, "field 'tvOwnType' and method 'onClick'");
    target.tvOwnType = Utils.castView(view, R.id.tv_own_type, "field 'tvOwnType'", TextView.class);
    tvOwnTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sh_type, "field 'tvShType' and method 'onClick'");
    target.tvShType = Utils.castView(view, R.id.tv_sh_type, "field 'tvShType'", TextView.class);
    tvShTypeView = view;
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
    SelectUserTypeActivity target = this.target;
    // Because target is nulled below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.tvPropertyType = null;
    target.tvOwnType = null;
    target.tvShType = null;

    // Detaching the listeners stops the views from keeping references to the activity after
    // unbind.
    tvPropertyTypeView.setOnClickListener(null);
    tvPropertyTypeView = null;
    tvOwnTypeView.setOnClickListener(null);
    tvOwnTypeView = null;
    tvShTypeView.setOnClickListener(null);
    tvShTypeView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
