/*
 * Connects MemberTypeActivity to its layout. The constructor stores the title view and the
 * owner-members entry in the activity's fields. It also sends clicks on the owner-members entry,
 * the back button and the tenants entry to the activity's onClick. unbind clears those fields and
 * listeners, and it can run only once.
 */
package com.spark.zwanandroid.ui.owner;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class MemberTypeActivity_ViewBinding implements Unbinder {
  private MemberTypeActivity target;

  private View tvMemberTypeView;

  private View titleBarBackView;

  private View tvRentTypeView;

  public MemberTypeActivity_ViewBinding(MemberTypeActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberTypeActivity_ViewBinding(final MemberTypeActivity target, View source) {
    this.target = target;

    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    View view;
    // This one view is both a bound field and a click target, so it is found once, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_member_type, "field 'tvMemberType' and method 'onClick'");
    target.tvMemberType = Utils.castView(view, R.id.tv_member_type, "field 'tvMemberType'", TextView.class);
    tvMemberTypeView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps reaches onClick, and
    // so opens the list, only once.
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
    view = Utils.findRequiredView(source, R.id.tv_rent_type, "method 'onClick'");
    tvRentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberTypeActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.tvMemberType = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    tvMemberTypeView.setOnClickListener(null);
    tvMemberTypeView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    tvRentTypeView.setOnClickListener(null);
    tvRentTypeView = null;
  }
}
