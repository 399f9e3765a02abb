/*
 * Connects AddMemberActivity to its layout. The constructor looks up each view by id under the
 * source view, stores it in the matching activity field, and wires eleven views so that a click
 * reaches the activity's single onClick(View), which tells the views apart by id. Lookups go
 * through ButterKnife's Utils, which fail with an error carrying the quoted field description when
 * a required view is missing or has the wrong type. unbind reverses all of this once: it clears
 * the activity's view fields, detaches every listener and drops its own references, after which
 * the binding cannot be used again.
 */
package com.spark.zwanandroid.ui.owner;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class AddMemberActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AddMemberActivity target;

  /**
   * Each of these fields keeps a clickable view only so that unbind can remove its listener;
   * unbind nulls the activity's own fields first, so they cannot be used for that.
   */
  private View tvOwnTypeView;

  private View tvSexView;

  private View tvBirthdayView;

  private View tvCardTypeView;

  private View tvSureView;

  private View tvUpdateView;

  private View tvAgreeView;

  private View tvRefuseView;

  private View tvDeleteView;

  private View tvAllView;

  /**
   * Back button in the title bar: it gets a listener but has no activity field, so this is the
   * only reference to it.
   */
  private View titleBarBackView;

  public AddMemberActivity_ViewBinding(AddMemberActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set when this runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
    this.target = target;

    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'etTelephone'", EditText.class);
    // One local is reused for every clickable view: it is looked up once, cast into the activity
    // field, kept for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_own_type, "field 'tvOwnType' and method 'onClick'");
    target.tvOwnType = Utils.castView(view, R.id.tv_own_type, "field 'tvOwnType'", TextView.class);
    tvOwnTypeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so rapid taps call onClick once. Every listener here forwards the clicked view so
    // the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onClick'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etGzdw = Utils.findRequiredViewAsType(source, R.id.et_gzdw, "field 'etGzdw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType' and method 'onClick'");
    target.tvCardType = Utils.castView(view, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    tvCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etZjhm = Utils.findRequiredViewAsType(source, R.id.et_zjhm, "field 'etZjhm'", EditText.class);
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onClick'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onClick'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onClick'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    tvRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPermission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'llPermission'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvPermission = Utils.findRequiredViewAsType(source, R.id.rv_permission, "field 'rvPermission'", RecyclerView.class);
    // Looked up with the plain finder because only a click handler, not a field, is bound to this
    // view.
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
    // Reads and nulls the target first, so a repeated call throws instead of touching the views
    // twice.
    AddMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected with the layout even if the
    // activity outlives them.
    target.titleBarTitle = null;
    target.etName = null;
    target.etTelephone = null;
    target.tvOwnType = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.etGzdw = null;
    target.tvCardType = null;
    target.etZjhm = null;
    target.etBz = null;
    target.tvSure = null;
    target.tvUpdate = null;
    target.tvAgree = null;
    target.tvRefuse = null;
    target.tvDelete = null;
    target.llPermission = null;
    target.tvAll = null;
    target.rvPermission = null;

    // The listeners capture the activity, so removing them keeps the views from holding on to it.
    // This relies on the constructor having set all eleven fields, which it either does or throws.
    tvOwnTypeView.setOnClickListener(null);
    tvOwnTypeView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvCardTypeView.setOnClickListener(null);
    tvCardTypeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
