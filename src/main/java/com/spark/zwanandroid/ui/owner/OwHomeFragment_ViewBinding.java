/*
 * Connects the owner home fragment to its inflated layout. Eighteen views are stored on fragment
 * fields, and thirteen views get click listeners. Twelve of those listeners pass the tapped view
 * to onClick, which has to tell them apart by id; iv_arrow instead calls doSelect with no
 * argument. There is no constructor that finds a root by itself, so the caller must pass the
 * fragment's inflated view as source. unbind nulls the fragment's fields, so the fragment must not
 * touch them afterwards.
 */
package com.spark.zwanandroid.ui.owner;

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
 * Binds OwHomeFragment's views by id and sends the clicks of 13 views to doSelect and onClick.
 * unbind() clears them and may run only once.
 */
public class OwHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind checks it to detect a second call.
   */
  private OwHomeFragment target;

  /**
   * Each of these View fields keeps one click source so unbind can remove its listener. Some of
   * them are also stored typed on the fragment, and some are not.
   */
  private View lyAd1View;

  private View lyAd2View;

  private View lyAd3View;

  private View rlKeeperView;

  private View ivArrowView;

  private View rlMessageView;

  private View tvEwmView;

  private View tvClxxView;

  private View tvJfView;

  private View tvBxView;

  private View tvBmxxView;

  private View tvFkView;

  private View rlGgView;

  /**
   * Views are resolved in this order, and the first id that is missing throws, so views after it
   * stay unbound.
   */
  public OwHomeFragment_ViewBinding(final OwHomeFragment target, View source) {
    this.target = target;

    View view;
    // These seven views are only displayed: they are stored on the fragment but get no listener.
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
    target.bannerBottom = Utils.findRequiredViewAsType(source, R.id.banner_bottom, "field 'bannerBottom'", Banner.class);
    target.tvGj = Utils.findRequiredViewAsType(source, R.id.tv_gj, "field 'tvGj'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivUnread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'ivUnread'", ImageView.class);
    // One view serves as both a field and a click source. castView checks that it is a
    // LinearLayout, and lyAd1View keeps the untyped reference for unbind.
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
    // The ad images and ad texts are stored for display only; taps on an ad reach the fragment
    // through the enclosing lyAd layouts above.
    target.ivAd1 = Utils.findRequiredViewAsType(source, R.id.ivAd1, "field 'ivAd1'", ImageView.class);
    target.ivAd2 = Utils.findRequiredViewAsType(source, R.id.ivAd2, "field 'ivAd2'", ImageView.class);
    target.ivAd3 = Utils.findRequiredViewAsType(source, R.id.ivAd3, "field 'ivAd3'", ImageView.class);
    target.tvAd1 = Utils.findRequiredViewAsType(source, R.id.tvAd1, "field 'tvAd1'", TextView.class);
    target.tvAd2 = Utils.findRequiredViewAsType(source, R.id.tvAd2, "field 'tvAd2'", TextView.class);
    target.tvAd3 = Utils.findRequiredViewAsType(source, R.id.tvAd3, "field 'tvAd3'", TextView.class);
    // The field rlKeeper is filled from the id rl_gj, so the field name does not match the layout
    // id.
    view = Utils.findRequiredView(source, R.id.rl_gj, "field 'rlKeeper' and method 'onClick'");
    target.rlKeeper = Utils.castView(view, R.id.rl_gj, "field 'rlKeeper'", RelativeLayout.class);
    rlKeeperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vtv is cast to VerticalTextview; a layout that gives this id another view type makes the
    // cast check throw.
    target.vtv = Utils.findRequiredViewAsType(source, R.id.vtv, "field 'vtv'", VerticalTextview.class);
    // iv_arrow is the only view wired to doSelect. Because the tapped view is not passed along,
    // doSelect gets no hint about which view fired it.
    view = Utils.findRequiredView(source, R.id.iv_arrow, "method 'doSelect'");
    ivArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSelect();
      }
    });
    // From here on the clickable views have no fragment field, so the matching View field is the
    // only reference to each.
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onClick'");
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ewm, "method 'onClick'");
    tvEwmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clxx, "method 'onClick'");
    tvClxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jf, "method 'onClick'");
    tvJfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bx, "method 'onClick'");
    tvBxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bmxx, "method 'onClick'");
    tvBmxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fk, "method 'onClick'");
    tvFkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_gg is the last view bound, so any earlier id that is missing stops binding before this
    // listener is set.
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
    OwHomeFragment target = this.target;
    // The target is read into a local and then nulled, so this call may clear everything while any
    // later call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be freed, since a fragment object can
    // outlive its view.
    target.tvRoom = null;
    target.banner = null;
    target.tv_weather = null;
    target.bannerBottom = null;
    target.tvGj = null;
    target.ivHead = null;
    target.ivUnread = null;
    target.lyAd1 = null;
    target.lyAd2 = null;
    target.lyAd3 = null;
    target.ivAd1 = null;
    target.ivAd2 = null;
    target.ivAd3 = null;
    target.tvAd1 = null;
    target.tvAd2 = null;
    target.tvAd3 = null;
    target.rlKeeper = null;
    target.vtv = null;

    // All thirteen listeners hold the fragment through their anonymous classes, so each one is
    // detached before its reference is dropped.
    lyAd1View.setOnClickListener(null);
    lyAd1View = null;
    lyAd2View.setOnClickListener(null);
    lyAd2View = null;
    lyAd3View.setOnClickListener(null);
    lyAd3View = null;
    rlKeeperView.setOnClickListener(null);
    rlKeeperView = null;
    // Clearing this listener cuts the only link from iv_arrow to doSelect.
    ivArrowView.setOnClickListener(null);
    ivArrowView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    tvEwmView.setOnClickListener(null);
    tvEwmView = null;
    tvClxxView.setOnClickListener(null);
    tvClxxView = null;
    tvJfView.setOnClickListener(null);
    tvJfView = null;
    tvBxView.setOnClickListener(null);
    tvBxView = null;
    tvBmxxView.setOnClickListener(null);
    tvBmxxView = null;
    tvFkView.setOnClickListener(null);
    tvFkView = null;
    rlGgView.setOnClickListener(null);
    rlGgView = null;
  }
}
