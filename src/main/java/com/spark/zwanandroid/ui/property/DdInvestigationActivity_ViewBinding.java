/*
 * Connects DdInvestigationActivity's annotated view fields and its onClick handler to the views of
 * a layout, following ButterKnife's Unbinder contract. The constructor finds each required view by
 * id and assigns it to the matching activity field. It also routes clicks from the seven ids
 * listed in the activity's @OnClick to onClick through DebouncingOnClickListener. unbind reverses
 * all of this by clearing every field and listener, and it may run only once per binding.
 */
package com.spark.zwanandroid.ui.property;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class DdInvestigationActivity_ViewBinding implements Unbinder {
  private DdInvestigationActivity target;

  /**
   * The click targets are kept so that unbind can detach their listeners.
   */
  private View btSubmitView;
  private View titleBarBackView;
  private View rbWxYesView;
  private View rbWxNoView;
  private View rbXdYesView;
  private View rbXdNoView;
  private View tvAmountAddView;

  /**
   * Binds against the window's decor view, so the layout must already be set, or the required
   * lookups throw.
   */
  public DdInvestigationActivity_ViewBinding(DdInvestigationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DdInvestigationActivity_ViewBinding(final DdInvestigationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvImgTitle = Utils.findRequiredViewAsType(source, R.id.tvImgTitle, "field 'tvImgTitle'", TextView.class);
    target.tvWxCheck = Utils.findRequiredViewAsType(source, R.id.tvWxCheck, "field 'tvWxCheck'", TextView.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rlSelect, "field 'rlSelect'", RelativeLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvFile = Utils.findRequiredViewAsType(source, R.id.rvFile, "field 'rvFile'", RecyclerView.class);
    target.rl_xd = Utils.findRequiredViewAsType(source, R.id.rl_xd, "field 'rl_xd'", RelativeLayout.class);
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.llAmount, "field 'llAmount'", LinearLayout.class);
    target.rvAmount = Utils.findRequiredViewAsType(source, R.id.rvAmount, "field 'rvAmount'", RecyclerView.class);
    View view;
    // bt_submit is both a field and a click target, so it is looked up once, cast for the field,
    // and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.bt_submit, "field 'btnSubmit'", Button.class);
    btSubmitView = view;
    // DebouncingOnClickListener ignores further clicks until the reset it posts after the first
    // one has run, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field; only its listener and the kept view are set.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wx_yes, "method 'onClick'");
    rbWxYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wx_no, "method 'onClick'");
    rbWxNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_xd_yes, "method 'onClick'");
    rbXdYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_xd_no, "method 'onClick'");
    rbXdNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_amount_add, "method 'onClick'");
    tvAmountAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DdInvestigationActivity target = this.target;
    // target is cleared before anything else, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop holding on to its views after unbinding.
    target.titleBarTitle = null;
    target.tvTitle = null;
    target.tvImgTitle = null;
    target.tvWxCheck = null;
    target.rlSelect = null;
    target.etContent = null;
    target.rvFile = null;
    target.rl_xd = null;
    target.llAmount = null;
    target.rvAmount = null;
    target.btnSubmit = null;

    // Listeners are removed so the views no longer call back into the activity.
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    rbWxYesView.setOnClickListener(null);
    rbWxYesView = null;
    rbWxNoView.setOnClickListener(null);
    rbWxNoView = null;
    rbXdYesView.setOnClickListener(null);
    rbXdYesView = null;
    rbXdNoView.setOnClickListener(null);
    rbXdNoView = null;
    tvAmountAddView.setOnClickListener(null);
    tvAmountAddView = null;
  }
}
