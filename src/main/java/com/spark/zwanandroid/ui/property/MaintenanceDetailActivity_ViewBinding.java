/*
 * Connects MaintenanceDetailActivity's fields and click handler to the views of its window. The
 * constructor looks up each view by id and assigns the matching field. For the eight clickable
 * views it also installs a debouncing listener that forwards to the activity's onClick, and it
 * keeps a reference to each of them. unbind reverses all of this, clearing every field and
 * listener and dropping the target, so it may be called only once.
 */
package com.spark.zwanandroid.ui.property;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class MaintenanceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private MaintenanceDetailActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners; title_bar_back,
   * viewClickYes and viewClickNo have no field in the activity and are reachable only through
   * these references.
   */
  private View tvPeoplePhoneView;

  private View btnRepairView;

  private View btnCommitView;

  private View btnTransView;

  private View btnApplyForAsstView;

  private View titleBarBackView;

  private View viewClickYesView;

  private View viewClickNoView;

  public MaintenanceDetailActivity_ViewBinding(MaintenanceDetailActivity target) {
    // The one-argument form binds against the activity's decor view, so each id is searched in the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceDetailActivity_ViewBinding(final MaintenanceDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity field when one exists,
    // stored for unbind, then given a listener.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the
    // description string names the field in that error.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tvTarget, "field 'tvTarget'", TextView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
    // The description names both the field and onClick because this one view serves both.
    view = Utils.findRequiredView(source, R.id.tv_people_phone, "field 'tvPeoplePhone' and method 'onClick'");
    target.tvPeoplePhone = Utils.castView(view, R.id.tv_people_phone, "field 'tvPeoplePhone'", TextView.class);
    tvPeoplePhoneView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession after one
    // it has passed on, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivYes = Utils.findRequiredViewAsType(source, R.id.ivYes, "field 'ivYes'", ImageView.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.ivNo, "field 'ivNo'", ImageView.class);
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.llEndTime, "field 'llEndTime'", LinearLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnRepair, "field 'btnRepair' and method 'onClick'");
    target.btnRepair = Utils.castView(view, R.id.btnRepair, "field 'btnRepair'", Button.class);
    btnRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTrans, "field 'btnTrans' and method 'onClick'");
    target.btnTrans = Utils.castView(view, R.id.btnTrans, "field 'btnTrans'", Button.class);
    btnTransView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApplyForAsst, "field 'btnApplyForAsst' and method 'onClick'");
    target.btnApplyForAsst = Utils.castView(view, R.id.btnApplyForAsst, "field 'btnApplyForAsst'", Button.class);
    btnApplyForAsstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyContent = Utils.findRequiredViewAsType(source, R.id.lyContent, "field 'lyContent'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvContents = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContents'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.ll_xckc = Utils.findRequiredViewAsType(source, R.id.ll_xckc, "field 'll_xckc'", LinearLayout.class);
    target.rv_xckc = Utils.findRequiredViewAsType(source, R.id.rv_xckc, "field 'rv_xckc'", RecyclerView.class);
    // These three views have no field in the activity, so they are only looked up and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewClickYes, "method 'onClick'");
    viewClickYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewClickNo, "method 'onClick'");
    viewClickNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaintenanceDetailActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    // After this, the activity's view fields are null, so using them after unbinding meets null
    // rather than stale views.
    target.titleBarTitle = null;
    target.iv = null;
    target.tvAddress = null;
    target.tvTarget = null;
    target.tvPeopleName = null;
    target.tvPeoplePhone = null;
    target.tvContent = null;
    target.ivYes = null;
    target.ivNo = null;
    target.llEndTime = null;
    target.tvEndTime = null;
    target.btnRepair = null;
    target.btnCommit = null;
    target.btnTrans = null;
    target.btnApplyForAsst = null;
    target.lyContent = null;
    target.llContent = null;
    target.tvContents = null;
    target.rvPhoto = null;
    target.ll_xckc = null;
    target.rv_xckc = null;

    // Each listener holds the target; removing it before dropping the reference stops the views
    // from keeping the activity reachable through their listeners.
    tvPeoplePhoneView.setOnClickListener(null);
    tvPeoplePhoneView = null;
    btnRepairView.setOnClickListener(null);
    btnRepairView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnTransView.setOnClickListener(null);
    btnTransView = null;
    btnApplyForAsstView.setOnClickListener(null);
    btnApplyForAsstView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    viewClickYesView.setOnClickListener(null);
    viewClickYesView = null;
    viewClickNoView.setOnClickListener(null);
    viewClickNoView = null;
  }
}
