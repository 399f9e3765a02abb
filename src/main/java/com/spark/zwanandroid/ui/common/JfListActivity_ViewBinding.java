/*
 * Looks up the title text, tab layout, view pager and right-hand title text under a root view and
 * stores them in JfListActivity. Taps on the right text and on the back button both reach the
 * activity's onClick, which has to tell them apart by view. Binding must follow setContentView,
 * and after unbind() the four fields are null and both views are left without listeners.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.spark.zwanandroid.R;

/**
 * Binds JfListActivity's views by id and sends the clicks of 2 views to onClick. unbind() clears
 * them and may run only once.
 */
public class JfListActivity_ViewBinding implements Unbinder {
  private JfListActivity target;

  /**
   * Holds the clickable right text only so its listener can be removed in unbind().
   */
  private View titleBarRightTextView;

  private View titleBarBackView;

  /**
   * Passes the decor view as the root for every lookup, so the layout has to be inflated first.
   */
  public JfListActivity_ViewBinding(JfListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JfListActivity_ViewBinding(final JfListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    // The same view becomes the titleBarRightText field and the click source. castView checks that
    // it really is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.title_bar_right_text, "field 'titleBarRightText' and method 'onClick'");
    target.titleBarRightText = Utils.castView(view, R.id.title_bar_right_text, "field 'titleBarRightText'", TextView.class);
    titleBarRightTextView = view;
    // The debouncing wrapper lets only the first of several clicks that arrive close together
    // through to onClick.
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
    JfListActivity target = this.target;
    // Clearing target first means a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.titleBarRightText = null;

    // Listeners are cleared because each anonymous listener holds the activity; without this the
    // views would keep it alive.
    titleBarRightTextView.setOnClickListener(null);
    titleBarRightTextView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
