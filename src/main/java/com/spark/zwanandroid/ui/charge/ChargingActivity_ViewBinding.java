/*
 * Connects ChargingActivity to its layout for ButterKnife. The constructor looks up four TextViews
 * and four clickable views under the given root view, assigns the text views to the activity's
 * fields and routes each click to the activity's onClick. unbind reverses all of this, clearing
 * the fields and the listeners, and can run only once per binding.
 */
package com.spark.zwanandroid.ui.charge;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class ChargingActivity_ViewBinding implements Unbinder {
  private ChargingActivity target;

  private View view7f0a0436;

  private View view7f0a025c;

  private View view7f0a025a;

  private View view7f0a025b;

  public ChargingActivity_ViewBinding(ChargingActivity target) {
    // This one-argument form binds against the window's decor view, so the activity's content view
    // must already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChargingActivity_ViewBinding(final ChargingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent from the layout or the view has a different type. The
    // quoted text names the field in that error.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.tvChargeStartTime = Utils.findRequiredViewAsType(source, R.id.tvChargeStartTime, "field 'tvChargeStartTime'", TextView.class);
    target.tvStationPortInfo = Utils.findRequiredViewAsType(source, R.id.tvStationPortInfo, "field 'tvStationPortInfo'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    // Each clickable view is kept in a field so that unbind can later detach its listener.
    view7f0a0436 = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive before it re-enables
    // itself, so quick double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBtnStop, "method 'onClick'");
    view7f0a025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBtnCall, "method 'onClick'");
    view7f0a025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBtnRepair, "method 'onClick'");
    view7f0a025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChargingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.tvChargeStartTime = null;
    target.tvStationPortInfo = null;
    target.tvAmount = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    view7f0a0436.setOnClickListener(null);
    view7f0a0436 = null;
    view7f0a025c.setOnClickListener(null);
    view7f0a025c = null;
    view7f0a025a.setOnClickListener(null);
    view7f0a025a = null;
    view7f0a025b.setOnClickListener(null);
    view7f0a025b = null;
  }
}
