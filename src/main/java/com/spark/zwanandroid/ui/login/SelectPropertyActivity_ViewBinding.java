/*
 * Connects SelectPropertyActivity to its layout for Butter Knife: the constructor looks up the
 * title TextView and the RecyclerView in the source view and routes the back button to onClick,
 * and unbind clears those fields and the listener. The one-argument constructor searches the
 * window's decor view, so the content view must already be set.
 */
package com.spark.zwanandroid.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class SelectPropertyActivity_ViewBinding implements Unbinder {
  private SelectPropertyActivity target;

  private View titleBarBackView;

  public SelectPropertyActivity_ViewBinding(SelectPropertyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPropertyActivity_ViewBinding(final SelectPropertyActivity target, View source) {
    this.target = target;

    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    // The debouncing listener ignores a second click that comes right after the first, so onClick
    // does not run twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectPropertyActivity target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.mRecyclerView = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
