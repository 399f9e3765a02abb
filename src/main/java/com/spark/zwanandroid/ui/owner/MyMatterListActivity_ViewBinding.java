/*
 * Finds the matter list screen's tab layout, view pager, title and two right icons under a root
 * view. It routes clicks on both icons and on back to the activity's onClick, passing the clicked
 * view so the handler can tell them apart. A missing id or a wrong widget type throws during
 * construction. unbind() reverses this and throws if run twice.
 */
package com.spark.zwanandroid.ui.owner;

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
 * Binds MyMatterListActivity's views by id and sends the clicks of 3 views to onClick. unbind()
 * clears them and may run only once.
 */
public class MyMatterListActivity_ViewBinding implements Unbinder {
  private MyMatterListActivity target;

  private View ivRightView;

  private View ivRightSecondView;

  private View titleBarBackView;

  public MyMatterListActivity_ViewBinding(MyMatterListActivity target) {
    // Searches from the decor view, so setContentView must come before this call.
    this(target, target.getWindow().getDecorView());
  }

  public MyMatterListActivity_ViewBinding(final MyMatterListActivity target, View source) {
    this.target = target;

    View view;
    // TabLayout is the Material Components class, so the layout must use it or a subclass under
    // tablayout.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second right icon gets its own field and saved View, but its clicks go to the same
    // onClick as the first.
    view = Utils.findRequiredView(source, R.id.iv_right_second, "field 'ivRightSecond' and method 'onClick'");
    target.ivRightSecond = Utils.castView(view, R.id.iv_right_second, "field 'ivRightSecond'", ImageView.class);
    ivRightSecondView = view;
    // Debouncing drops a tap that lands before the listener's posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only as a field; any pairing of pager and tabs is left to the activity.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // The back view has no activity field; titleBarBackView is kept only so unbind can clear it.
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
    MyMatterListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above before touching any view.
    this.target = null;

    target.mTabLayout = null;
    target.ivRight = null;
    target.ivRightSecond = null;
    target.mViewPager = null;
    target.titleBarTitle = null;

    // Each anonymous listener captured the final target; removing all three stops the views from
    // keeping the activity reachable.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivRightSecondView.setOnClickListener(null);
    ivRightSecondView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
