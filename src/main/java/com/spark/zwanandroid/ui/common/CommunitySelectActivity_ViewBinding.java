/*
 * Connects CommunitySelectActivity's four annotated view fields and its back-button handler to the
 * views in its layout, and reverses this in unbind. The one-argument constructor searches the
 * window's decor view. Each required view is looked up by id and fails with the quoted field or
 * method name if it is missing or has the wrong type. unbind may run only once, because a second
 * call finds target null and throws. After unbind, the activity's view fields are null, which its
 * refreshLayout null checks allow for.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.spark.zwanandroid.R;

public class CommunitySelectActivity_ViewBinding implements Unbinder {
  private CommunitySelectActivity target;

  /**
   * Kept so that unbind can detach the click listener set on the back button.
   */
  private View titleBarBackView;

  public CommunitySelectActivity_ViewBinding(CommunitySelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommunitySelectActivity_ViewBinding(final CommunitySelectActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.title_bar_right_text, "field 'tvRight'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'doBack'");
    titleBarBackView = view;
    // The debouncing listener ignores a tap that comes too soon after one already handled, so
    // doBack does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBack();
      }
    });
  }

  @Override
  public void unbind() {
    CommunitySelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.tvRight = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the released activity.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
