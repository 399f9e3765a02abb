/*
 * Connects ZhmjActivity's layout views to its fields and click handler with ButterKnife, and
 * removes those links again in unbind. The constructor looks up each view under the given root and
 * assigns the three TextView fields on the activity. It routes every click on the four clickable
 * views to target.onClick through debouncing listeners. Views that have no activity field are kept
 * here so that unbind can remove their listeners.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class ZhmjActivity_ViewBinding implements Unbinder {
  private ZhmjActivity target;

  private View tvJmtsqView;

  private View tvDoorPwdView;

  private View titleBarBackView;

  private View tvFksqView;

  public ZhmjActivity_ViewBinding(ZhmjActivity target) {
    // Activity form: binds against the window's decor view, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ZhmjActivity_ViewBinding(final ZhmjActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView* throws if the id is absent under source, naming the field in the message.
    // castView also throws if the view is not a TextView.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jmtsq, "field 'tvJmtsq' and method 'onClick'");
    target.tvJmtsq = Utils.castView(view, R.id.tv_jmtsq, "field 'tvJmtsq'", TextView.class);
    tvJmtsqView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been posted
    // back through the main thread, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_door_pwd, "field 'tvDoorPwd' and method 'onClick'");
    target.tvDoorPwd = Utils.castView(view, R.id.tv_door_pwd, "field 'tvDoorPwd'", TextView.class);
    tvDoorPwdView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_fksq, "method 'onClick'");
    tvFksqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhmjActivity target = this.target;
    // A second unbind throws, and clearing target first is what makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.tvJmtsq = null;
    target.tvDoorPwd = null;

    // The listeners reach the activity through target, so they are removed to stop the views from
    // holding a reference to it.
    tvJmtsqView.setOnClickListener(null);
    tvJmtsqView = null;
    tvDoorPwdView.setOnClickListener(null);
    tvDoorPwdView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    tvFksqView.setOnClickListener(null);
    tvFksqView = null;
  }
}
