/*
 * Fills five activity fields from views under the root, and makes the cash-pay and back buttons
 * call onClick through debounced listeners. The cash-pay view is both a field and a click source,
 * so the binding holds it twice. Every lookup is required, and a missing id stops construction
 * with IllegalStateException.
 */
package com.spark.zwanandroid.ui.property;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

/**
 * Binds PayCodeActivity's views by id and sends the clicks of 2 views to onClick. unbind() clears
 * them and may run only once.
 */
public class PayCodeActivity_ViewBinding implements Unbinder {
  private PayCodeActivity target;

  /**
   * The activity's btCashPay is cleared before the listener is removed, so this copy is the one
   * unbind() uses.
   */
  private View btCashPayView;

  private View titleBarBackView;

  public PayCodeActivity_ViewBinding(PayCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayCodeActivity_ViewBinding(final PayCodeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvCrash = Utils.findRequiredViewAsType(source, R.id.tvCrash, "field 'tvCrash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_cash_pay, "field 'btCashPay' and method 'onClick'");
    // Cast as TextView, not Button; a view of another class under this id throws here.
    target.btCashPay = Utils.castView(view, R.id.bt_cash_pay, "field 'btCashPay'", TextView.class);
    btCashPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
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
    PayCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, a repeated unbind() throws instead of running the clearing twice.
    this.target = null;

    target.titleBarTitle = null;
    target.iv = null;
    target.tvCrash = null;
    target.btCashPay = null;
    target.tvDesc = null;

    // Removes the listener that still points at the activity.
    btCashPayView.setOnClickListener(null);
    btCashPayView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
