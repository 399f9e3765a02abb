package com.spark.zwanandroid.ui.property;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

/**
 * Connects the four display views and sends eleven click targets to the fragment's single onClick.
 * All lookups are required, so a missing id in the layout throws during binding.
 */
public class PpPersonFragment_ViewBinding implements Unbinder {
  private PpPersonFragment target;

  /**
   * These views are kept only so unbind can remove their listeners, since the fragment has no
   * fields for them.
   */
  private View sysView;

  private View messageView;

  private View personView;

  private View jrrwView;

  private View xjrwView;

  private View dbrwView;

  private View replaceCommunityView;

  private View visitorApplyView;

  private View meterReadingView;

  private View convenientView;

  private View aboutUsView;

  public PpPersonFragment_ViewBinding(final PpPersonFragment target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivUnread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'ivUnread'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sys, "method 'onClick'");
    sysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onClick'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_person, "method 'onClick'");
    personView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jrrw, "method 'onClick'");
    jrrwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xjrw, "method 'onClick'");
    xjrwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dbrw, "method 'onClick'");
    dbrwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_replace_community, "method 'onClick'");
    replaceCommunityView = view;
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
    view = Utils.findRequiredView(source, R.id.tvMeterReading, "method 'onClick'");
    meterReadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_convenient, "method 'onClick'");
    convenientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onClick'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PpPersonFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivUnread = null;
    target.tvNickname = null;
    target.tvTelephone = null;

    // Detaching each listener releases the fragment it captured.
    sysView.setOnClickListener(null);
    sysView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    personView.setOnClickListener(null);
    personView = null;
    jrrwView.setOnClickListener(null);
    jrrwView = null;
    xjrwView.setOnClickListener(null);
    xjrwView = null;
    dbrwView.setOnClickListener(null);
    dbrwView = null;
    replaceCommunityView.setOnClickListener(null);
    replaceCommunityView = null;
    visitorApplyView.setOnClickListener(null);
    visitorApplyView = null;
    meterReadingView.setOnClickListener(null);
    meterReadingView = null;
    convenientView.setOnClickListener(null);
    convenientView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
  }
}
