/*
 * Wires the room picker's title, search box, right-hand title text and result list into its
 * fields. Taps on the right text and on the back button both go to the activity's onClick. The
 * one-argument constructor searches the window decor, so setContentView must come first.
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
 * Binds SelectRoomActivity's views by id and sends the clicks of 2 views to onClick. unbind()
 * clears them and may run only once.
 */
public class SelectRoomActivity_ViewBinding implements Unbinder {
  private SelectRoomActivity target;

  /**
   * Held so unbind can detach the listener; the activity's own typed copy is titleBarRightText.
   */
  private View titleBarRightTextView;

  private View titleBarBackView;

  /**
   * The window's decor view is the search root, so the title bar ids resolve together with the
   * content ids.
   */
  public SelectRoomActivity_ViewBinding(SelectRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectRoomActivity_ViewBinding(final SelectRoomActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // etSearch is cast to EditText; a different view type under this id makes binding throw.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The right title text is both a field and a tap target, so it is looked up once and then cast
    // and stored twice.
    view = Utils.findRequiredView(source, R.id.title_bar_right_text, "field 'titleBarRightText' and method 'onClick'");
    target.titleBarRightText = Utils.castView(view, R.id.title_bar_right_text, "field 'titleBarRightText'", TextView.class);
    titleBarRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.moreRecyclerView = Utils.findRequiredViewAsType(source, R.id.more_recycler_view, "field 'moreRecyclerView'", RecyclerView.class);
    // The back button has no activity field; onClick must handle title_bar_back by id.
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
    SelectRoomActivity target = this.target;
    // The first unbind clears target; any later call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.etSearch = null;
    target.titleBarRightText = null;
    target.moreRecyclerView = null;

    // Removing both listeners drops their captured activity references before the views are
    // released.
    titleBarRightTextView.setOnClickListener(null);
    titleBarRightTextView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
