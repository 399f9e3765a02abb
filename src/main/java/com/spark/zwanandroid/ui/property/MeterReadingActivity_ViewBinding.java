/*
 * Connects a MeterReadingActivity to its layout. The constructor finds each required view inside
 * the source view, casts it and stores it in a field of the activity. It also attaches debounced
 * click listeners that pass every tap to the activity's onClick. The five clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners later. unbind clears
 * all of this once and throws if it is called again.
 */
package com.spark.zwanandroid.ui.property;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class MeterReadingActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; unbind sets it to null, which marks the
   * binding as cleared.
   */
  private MeterReadingActivity target;

  /**
   * Kept only so unbind can remove the listener from the btnCommit view; the other view fields
   * below serve the same purpose for their own views.
   */
  private View view7f0a00a4;

  private View view7f0a0436;

  private View view7f0a05d6;

  private View view7f0a0266;

  private View view7f0a00a6;

  /**
   * The decor view contains the whole window content, so every lookup searches the complete
   * activity layout.
   */
  public MeterReadingActivity_ViewBinding(MeterReadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeterReadingActivity_ViewBinding(final MeterReadingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has another type; the
    // description string names the field in that error message.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tvChooseRoom, "field 'tvRoom'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvChooseType = Utils.findRequiredViewAsType(source, R.id.tvChooseType, "field 'tvChooseType'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.etNum, "field 'etNum'", EditText.class);
    target.tvLastNum = Utils.findRequiredViewAsType(source, R.id.tvLastNum, "field 'tvLastNum'", TextView.class);
    target.tvCrashNum = Utils.findRequiredViewAsType(source, R.id.tvCrashNum, "field 'tvCrashNum'", TextView.class);
    // btnCommit is both a field and a click target, so the view is looked up once and reused for
    // the cast and the listener.
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    view7f0a00a4 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick forwards the tap to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupPay = Utils.findRequiredViewAsType(source, R.id.groupPay, "field 'groupPay'", Group.class);
    target.rvFile = Utils.findRequiredViewAsType(source, R.id.rvFile, "field 'rvFile'", RecyclerView.class);
    // title_bar_back has no matching field in the activity; it is looked up only to attach the
    // click handler.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    view7f0a0436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewClickChooseRoom, "method 'onClick'");
    view7f0a05d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llType, "method 'onClick'");
    view7f0a0266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCreatePay, "method 'onClick'");
    view7f0a00a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeterReadingActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes the check above catch a repeated call.
    this.target = null;

    target.titleBarTitle = null;
    target.tvRoom = null;
    target.rv = null;
    target.tvChooseType = null;
    target.etNum = null;
    target.tvLastNum = null;
    target.tvCrashNum = null;
    target.btnCommit = null;
    target.groupPay = null;
    target.rvFile = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    view7f0a00a4.setOnClickListener(null);
    view7f0a00a4 = null;
    view7f0a0436.setOnClickListener(null);
    view7f0a0436 = null;
    view7f0a05d6.setOnClickListener(null);
    view7f0a05d6 = null;
    view7f0a0266.setOnClickListener(null);
    view7f0a0266 = null;
    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;
  }
}
