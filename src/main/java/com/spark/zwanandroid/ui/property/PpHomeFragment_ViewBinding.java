package com.spark.zwanandroid.ui.property;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.spark.zwanandroid.R;
import com.youth.banner.Banner;

/**
 * Connects the views of PpHomeFragment's layout to its fields and routes their clicks. Every
 * lookup is required, so if the layout lacks one of these ids, or holds a view of another type,
 * the constructor throws instead of leaving a field null.
 */
public class PpHomeFragment_ViewBinding implements Unbinder {
  private PpHomeFragment target;

  /**
   * Each *View field keeps a clicked view only so unbind can detach its listener. The fragment's
   * fields are not enough, because rl_change, rl_message and rl_gg have none.
   */
  private View rlChangeView;

  private View rlSmView;

  private View rlFkmjView;

  private View tvBmxxView;

  private View tvClxxView;

  private View tvJrrwView;

  private View tvXjrwView;

  private View tvDbrwView;

  private View lyAd1View;

  private View lyAd2View;

  private View lyAd3View;

  private View rlMessageView;

  private View rlGgView;

  /**
   * target is final so the anonymous listeners can capture it. Each listener therefore holds the
   * fragment until unbind detaches it.
   */
  public PpHomeFragment_ViewBinding(final PpHomeFragment target, View source) {
    this.target = target;

    View view;
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change, "method 'doChange'");
    rlChangeView = view;
    // The switch row calls doChange with no argument. All other clickable views share onClick and
    // are told apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doChange();
      }
    });
    target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
    target.iv_unread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'iv_unread'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivSm = Utils.findRequiredViewAsType(source, R.id.iv_sm, "field 'ivSm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sm, "field 'rlSm' and method 'onClick'");
    target.rlSm = Utils.castView(view, R.id.rl_sm, "field 'rlSm'", RelativeLayout.class);
    rlSmView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFkmj = Utils.findRequiredViewAsType(source, R.id.iv_fkmj, "field 'ivFkmj'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_fkmj, "field 'rlFkmj' and method 'onClick'");
    target.rlFkmj = Utils.castView(view, R.id.rl_fkmj, "field 'rlFkmj'", RelativeLayout.class);
    rlFkmjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bmxx, "field 'tvBmxx' and method 'onClick'");
    target.tvBmxx = Utils.castView(view, R.id.tv_bmxx, "field 'tvBmxx'", TextView.class);
    tvBmxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clxx, "field 'tvClxx' and method 'onClick'");
    target.tvClxx = Utils.castView(view, R.id.tv_clxx, "field 'tvClxx'", TextView.class);
    tvClxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jrrw, "field 'tvJrrw' and method 'onClick'");
    target.tvJrrw = Utils.castView(view, R.id.tv_jrrw, "field 'tvJrrw'", TextView.class);
    tvJrrwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xjrw, "field 'tvXjrw' and method 'onClick'");
    target.tvXjrw = Utils.castView(view, R.id.tv_xjrw, "field 'tvXjrw'", TextView.class);
    tvXjrwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dbrw, "field 'tvDbrw' and method 'onClick'");
    target.tvDbrw = Utils.castView(view, R.id.tv_dbrw, "field 'tvDbrw'", TextView.class);
    tvDbrwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bannerBottom = Utils.findRequiredViewAsType(source, R.id.banner_bottom, "field 'bannerBottom'", Banner.class);
    target.ivAd1 = Utils.findRequiredViewAsType(source, R.id.ivAd1, "field 'ivAd1'", ImageView.class);
    target.ivAd2 = Utils.findRequiredViewAsType(source, R.id.ivAd2, "field 'ivAd2'", ImageView.class);
    target.ivAd3 = Utils.findRequiredViewAsType(source, R.id.ivAd3, "field 'ivAd3'", ImageView.class);
    target.tvAd1 = Utils.findRequiredViewAsType(source, R.id.tvAd1, "field 'tvAd1'", TextView.class);
    target.tvAd2 = Utils.findRequiredViewAsType(source, R.id.tvAd2, "field 'tvAd2'", TextView.class);
    target.tvAd3 = Utils.findRequiredViewAsType(source, R.id.tvAd3, "field 'tvAd3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyAd1, "field 'lyAd1' and method 'onClick'");
    target.lyAd1 = Utils.castView(view, R.id.lyAd1, "field 'lyAd1'", LinearLayout.class);
    lyAd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyAd2, "field 'lyAd2' and method 'onClick'");
    target.lyAd2 = Utils.castView(view, R.id.lyAd2, "field 'lyAd2'", LinearLayout.class);
    lyAd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyAd3, "field 'lyAd3' and method 'onClick'");
    target.lyAd3 = Utils.castView(view, R.id.lyAd3, "field 'lyAd3'", LinearLayout.class);
    lyAd3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vtv = Utils.findRequiredViewAsType(source, R.id.vtv, "field 'vtv'", VerticalTextview.class);
    // Only the click is bound here. The fragment keeps no field for this view, so rlMessageView is
    // the only reference to it.
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onClick'");
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gg, "method 'onClick'");
    rlGgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PpHomeFragment target = this.target;
    // target is cleared before anything else, so a second unbind fails here rather than running
    // the clean-up twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoom = null;
    target.tv_weather = null;
    target.iv_unread = null;
    target.banner = null;
    target.ivSm = null;
    target.rlSm = null;
    target.ivFkmj = null;
    target.rlFkmj = null;
    target.tvBmxx = null;
    target.tvClxx = null;
    target.tvJrrw = null;
    target.tvXjrw = null;
    target.tvDbrw = null;
    target.bannerBottom = null;
    target.ivAd1 = null;
    target.ivAd2 = null;
    target.ivAd3 = null;
    target.tvAd1 = null;
    target.tvAd2 = null;
    target.tvAd3 = null;
    target.lyAd1 = null;
    target.lyAd2 = null;
    target.lyAd3 = null;
    target.vtv = null;

    // Removing the listeners drops each handler's captured reference to the fragment, which would
    // otherwise stay reachable for as long as these views live.
    rlChangeView.setOnClickListener(null);
    rlChangeView = null;
    rlSmView.setOnClickListener(null);
    rlSmView = null;
    rlFkmjView.setOnClickListener(null);
    rlFkmjView = null;
    tvBmxxView.setOnClickListener(null);
    tvBmxxView = null;
    tvClxxView.setOnClickListener(null);
    tvClxxView = null;
    tvJrrwView.setOnClickListener(null);
    tvJrrwView = null;
    tvXjrwView.setOnClickListener(null);
    tvXjrwView = null;
    tvDbrwView.setOnClickListener(null);
    tvDbrwView = null;
    lyAd1View.setOnClickListener(null);
    lyAd1View = null;
    lyAd2View.setOnClickListener(null);
    lyAd2View = null;
    lyAd3View.setOnClickListener(null);
    lyAd3View = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    rlGgView.setOnClickListener(null);
    rlGgView = null;
  }
}
