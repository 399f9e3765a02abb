/*
 * Connects EquipRecordActivity to its layout. The constructor finds the title, refresh layout and
 * list views by id and stores them in the activity's fields. It also sends clicks on the back
 * button and the right icon to the activity's onClick. unbind reverses all of this once and clears
 * the stored references.
 */
package com.spark.zwanandroid.ui.owner;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.spark.zwanandroid.R;

public class EquipRecordActivity_ViewBinding implements Unbinder {
  private EquipRecordActivity target;

  private View titleBarBackView;

  private View ivRightView;

  public EquipRecordActivity_ViewBinding(EquipRecordActivity target) {
    // Searches the window's decor view, so it works only after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public EquipRecordActivity_ViewBinding(final EquipRecordActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing from the layout or the view
    // has a different type.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipRecordActivity target = this.target;
    // A second call to unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listeners stops these views from keeping a reference to the activity after
    // unbind.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
