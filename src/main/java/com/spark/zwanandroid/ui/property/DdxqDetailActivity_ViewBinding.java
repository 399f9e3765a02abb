/*
 * Butterknife binding that finds each annotated view by id under a root view, casts it and assigns
 * it to the matching activity field. It also attaches debounced click listeners: the phone text
 * routes to onViewClick, and the three action buttons plus the title-bar back view route to
 * onClick. The views with listeners are kept here so that unbind can detach them after clearing
 * the activity's fields.
 */
package com.spark.zwanandroid.ui.property;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

/**
 * Holds the activity only until unbind; a null target marks a binding that has already been
 * cleared.
 */
public class DdxqDetailActivity_ViewBinding implements Unbinder {
  private DdxqDetailActivity target;

  /**
   * These views are kept only so unbind can remove their listeners later.
   */
  private View viewTvUserPhone;

  private View viewBtXckc;

  private View viewBtZdsq;

  private View viewBtSqxz;

  /**
   * The back view has no field on the activity, so this reference is the only one kept.
   */
  private View viewTitleBarBack;

  public DdxqDetailActivity_ViewBinding(DdxqDetailActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public DdxqDetailActivity_ViewBinding(final DdxqDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is absent or the
    // view has a different type, so layout and fields must stay in step.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.tvGdNum = Utils.findRequiredViewAsType(source, R.id.tvGdNum, "field 'tvGdNum'", TextView.class);
    target.tvDdNum = Utils.findRequiredViewAsType(source, R.id.tvDdNum, "field 'tvDdNum'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tvGoodsType, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGuigeName = Utils.findRequiredViewAsType(source, R.id.tvGuigeName, "field 'tvGuigeName'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsNum, "field 'tvGoodsNum'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    // Found once and then cast, because the same view serves both a field and a click method.
    view = Utils.findRequiredView(source, R.id.tvUserPhone, "field 'tvUserPhone' and method 'onViewClick'");
    target.tvUserPhone = Utils.castView(view, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
    viewTvUserPhone = view;
    // The debouncing listener ignores repeat clicks that come in before it is enabled again, which
    // keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tvUserAddress, "field 'tvUserAddress'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tvBeizhu, "field 'tvBeizhu'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.lyBeizhu = Utils.findRequiredViewAsType(source, R.id.lyBeizhu, "field 'lyBeizhu'", LinearLayout.class);
    target.ll_xckc = Utils.findRequiredViewAsType(source, R.id.ll_xckc, "field 'll_xckc'", LinearLayout.class);
    target.rv_xckc = Utils.findRequiredViewAsType(source, R.id.rv_xckc, "field 'rv_xckc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_xckc, "field 'bt_xckc' and method 'onClick'");
    target.bt_xckc = Utils.castView(view, R.id.bt_xckc, "field 'bt_xckc'", Button.class);
    viewBtXckc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zdsq, "field 'bt_zdsq' and method 'onClick'");
    target.bt_zdsq = Utils.castView(view, R.id.bt_zdsq, "field 'bt_zdsq'", Button.class);
    viewBtZdsq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sqxz, "field 'bt_sqxz' and method 'onClick'");
    target.bt_sqxz = Utils.castView(view, R.id.bt_sqxz, "field 'bt_sqxz'", Button.class);
    viewBtSqxz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click method is bound here, so the lookup is not followed by a cast.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    viewTitleBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DdxqDetailActivity target = this.target;
    // A second unbind throws instead of failing later on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after the binding is released.
    target.titleBarTitle = null;
    target.tvGdNum = null;
    target.tvDdNum = null;
    target.tvCreateTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvGoodsType = null;
    target.tvGoodsName = null;
    target.tvGuigeName = null;
    target.tvGoodsNum = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserAddress = null;
    target.tvBeizhu = null;
    target.tvContent = null;
    target.lyBeizhu = null;
    target.ll_xckc = null;
    target.rv_xckc = null;
    target.bt_xckc = null;
    target.bt_zdsq = null;
    target.bt_sqxz = null;

    // Removing the listeners breaks the link from each view back to the activity through its
    // anonymous listener.
    viewTvUserPhone.setOnClickListener(null);
    viewTvUserPhone = null;
    viewBtXckc.setOnClickListener(null);
    viewBtXckc = null;
    viewBtZdsq.setOnClickListener(null);
    viewBtZdsq = null;
    viewBtSqxz.setOnClickListener(null);
    viewBtSqxz = null;
    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
  }
}
