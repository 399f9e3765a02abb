/*
 * Looks up the title, balance, amount input and Alipay radio button, and makes the back and submit
 * buttons call onClick. RechargeActivity reads these fields when submit is clicked, so they must
 * stay bound until unbind().
 */
package com.spark.zwanandroid.ui.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

/**
 * Binds the balance, amount and payment choice, and routes the back and submit clicks to onClick.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View titleBarBackView;

  private View btSubmitView;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    // At submit, rbAlipay.isChecked() chooses pay type 32 when checked and 31 otherwise.
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // onClick reads etAmount here. An empty, unparsable or non-positive amount shows a toast and
    // does not reach the presenter.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // With debouncing, a fast double tap is less likely to start two recharge orders in a row.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once cleared, a second call throws at the check above.
    this.target = null;

    target.titleBarTitle = null;
    target.tvBalance = null;
    target.etAmount = null;
    target.rbAlipay = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
