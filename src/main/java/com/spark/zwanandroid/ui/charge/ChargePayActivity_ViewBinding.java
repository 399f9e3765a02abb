/*
 * Connects ChargePayActivity to its layout. Five fields are looked up by id, and the back button
 * and the pay button both call the activity's single onClick, which tells them apart by the view
 * passed in. The two clicked views are kept in fields only so that unbind can remove their
 * listeners.
 */
package com.spark.zwanandroid.ui.charge;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

/**
 * Binds ChargePayActivity's views by id and sends the clicks of 2 views to onClick. unbind()
 * clears them and may run only once.
 */
public class ChargePayActivity_ViewBinding implements Unbinder {
  private ChargePayActivity target;

  private View titleBarBackView;

  private View tvPayView;

  public ChargePayActivity_ViewBinding(ChargePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargePayActivity_ViewBinding(final ChargePayActivity target, View source) {
    this.target = target;

    // Reused for both clickable views; each one is saved in its own field before the next lookup
    // overwrites it.
    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tvStation, "field 'tvStation'", TextView.class);
    target.tvPort = Utils.findRequiredViewAsType(source, R.id.tvPort, "field 'tvPort'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tvPayAmount, "field 'tvPayAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the main thread runs
    // the re-enable it posts, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPay, "method 'onClick'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChargePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.tvStation = null;
    target.tvPort = null;
    target.rv = null;
    target.tvPayAmount = null;

    // Removing the listeners drops their references to the activity, which they reach through
    // target.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
