/*
 * Binds six views into the activity's fields: two title-bar texts, two right-hand icons, a
 * TabLayout and a ViewPager. Both icons and the back button get their own
 * DebouncingOnClickListener, and all three forward to the same onClick. The order of lookups has
 * no effect on the result, but all of them must succeed. The first missing id or wrong view class
 * throws IllegalStateException and leaves the activity partly bound.
 */
package com.spark.zwanandroid.ui.property;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.spark.zwanandroid.R;

/**
 * Binds TodayWorkActivity's views by id and sends the clicks of 3 views to onClick. unbind()
 * clears them and may run only once.
 */
public class TodayWorkActivity_ViewBinding implements Unbinder {
  private TodayWorkActivity target;

  /**
   * This and ivRightView repeat the activity's fields, because unbind() nulls those fields before
   * it detaches the listeners.
   */
  private View ivRightSecondView;

  private View ivRightView;

  private View titleBarBackView;

  public TodayWorkActivity_ViewBinding(TodayWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TodayWorkActivity_ViewBinding(final TodayWorkActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarRightText = Utils.findRequiredViewAsType(source, R.id.title_bar_right_text, "field 'titleBarRightText'", TextView.class);
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // The lookup uses findRequiredView followed by castView, not findRequiredViewAsType, because
    // the uncast view is also needed for the listener.
    view = Utils.findRequiredView(source, R.id.iv_right_second, "field 'ivRightSecond' and method 'onClick'");
    target.ivRightSecond = Utils.castView(view, R.id.iv_right_second, "field 'ivRightSecond'", ImageView.class);
    ivRightSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only bound here; no listener is attached to the tab layout or the pager.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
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
    TodayWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else turns a double unbind() into the exception above.
    this.target = null;

    target.titleBarRightText = null;
    target.titleBarTitle = null;
    target.ivRightSecond = null;
    target.ivRight = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Each of the three listeners captured the activity, so all three are removed.
    ivRightSecondView.setOnClickListener(null);
    ivRightSecondView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
