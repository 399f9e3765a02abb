/*
 * Wires a HomeActivity's views to its fields and click handler, and later undoes that wiring. The
 * constructor looks up each view by id under a source view and stores it in the activity's fields.
 * It also routes clicks on five container views to the activity's onViewClicked, and keeps those
 * containers here so unbind can remove their listeners. unbind may run once after construction; a
 * second call throws because target is already null.
 */
package com.spark.zwanandroid.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.ui.widget.CustomViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private HomeActivity target;

  /**
   * Each of the five container views below gets a click listener in the constructor and is kept so
   * unbind can remove it.
   */
  private View lyHomeView;

  private View lyCompanyView;

  private View lyNewsView;

  private View lyUserView;

  private View lyDoorView;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, so a layout that drops or retypes a view fails here instead of leaving a null
    // field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.ivHome, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tvHome, "field 'tvHome'", TextView.class);
    // The container is fetched as a plain View so the same reference can be cast into the field
    // and also given the click listener.
    View view = Utils.findRequiredView(source, R.id.lyHome, "field 'lyHome' and method 'onViewClicked'");
    target.lyHome = Utils.castView(view, R.id.lyHome, "field 'lyHome'", LinearLayout.class);
    lyHomeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and passes the clicked view, so
    // onViewClicked can tell the containers apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.ivCompany, "field 'ivCompany'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyCompany, "field 'lyCompany' and method 'onViewClicked'");
    target.lyCompany = Utils.castView(view, R.id.lyCompany, "field 'lyCompany'", LinearLayout.class);
    lyCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.ivNews, "field 'ivNews'", ImageView.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tvNews, "field 'tvNews'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyNews, "field 'lyNews' and method 'onViewClicked'");
    target.lyNews = Utils.castView(view, R.id.lyNews, "field 'lyNews'", LinearLayout.class);
    lyNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyUser, "field 'lyUser' and method 'onViewClicked'");
    target.lyUser = Utils.castView(view, R.id.lyUser, "field 'lyUser'", LinearLayout.class);
    lyUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lyDoor is looked up only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.lyDoor, "method 'onViewClicked'");
    lyDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Blocks a second unbind; target is cleared before the fields so the guard holds from here on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ivHome = null;
    target.tvHome = null;
    target.lyHome = null;
    target.ivCompany = null;
    target.tvCompany = null;
    target.lyCompany = null;
    target.ivNews = null;
    target.tvNews = null;
    target.lyNews = null;
    target.ivUser = null;
    target.tvUser = null;
    target.lyUser = null;

    // Removing the listeners drops the anonymous listeners, each of which captures target.
    lyHomeView.setOnClickListener(null);
    lyHomeView = null;
    lyCompanyView.setOnClickListener(null);
    lyCompanyView = null;
    lyNewsView.setOnClickListener(null);
    lyNewsView = null;
    lyUserView.setOnClickListener(null);
    lyUserView = null;
    lyDoorView.setOnClickListener(null);
    lyDoorView = null;
  }
}
