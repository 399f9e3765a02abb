/*
 * Binds the person fragment's avatar, nickname and phone views onto its fields and sends taps on
 * five entry views to onClick. The fragment must pass its inflated root as source, and unbind
 * releases everything once.
 */
package com.spark.zwanandroid.ui.owner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

/**
 * Connects the three display views and sends five click targets to the fragment's single onClick.
 */
public class OwPersonFragment_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind; a null value marks that unbind has already run.
   */
  private OwPersonFragment target;

  /**
   * None of these five click views has a fragment field, so these references are the only way
   * unbind can reach them.
   */
  private View personView;

  private View sysView;

  private View feedbackView;

  private View visitorApplyView;

  private View carTempView;

  public OwPersonFragment_ViewBinding(final OwPersonFragment target, View source) {
    this.target = target;

    View view;
    // These ids must exist in the layout, or the constructor throws before any listener is set.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_person, "method 'onClick'");
    personView = view;
    // The debouncing listener ignores a repeat tap until the first one is handled, so a quick
    // double tap opens one screen instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sys, "method 'onClick'");
    sysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visitor_apply, "method 'onClick'");
    visitorApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_temp, "method 'onClick'");
    carTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OwPersonFragment target = this.target;
    // The check makes a second unbind fail at once instead of touching views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so a view tree that has been destroyed is no longer held
    // through them.
    target.ivHead = null;
    target.tvNickname = null;
    target.tvTelephone = null;

    // Each listener captures the fragment, so it is removed before the view reference is dropped.
    personView.setOnClickListener(null);
    personView = null;
    sysView.setOnClickListener(null);
    sysView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    visitorApplyView.setOnClickListener(null);
    visitorApplyView = null;
    carTempView.setOnClickListener(null);
    carTempView = null;
  }
}
