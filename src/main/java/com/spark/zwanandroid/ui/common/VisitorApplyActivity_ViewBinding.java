/*
 * Binds the activity's annotated view fields to views found under a root view and routes seven
 * clickable views to its onClick. The one-argument constructor uses the window's decor view as the
 * root. Each required lookup fails with an exception naming the field or method if the id is
 * missing or the view has the wrong type. Clickable views are kept in fields so that unbind can
 * detach their listeners. unbind then clears every bound field and may run only once.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class VisitorApplyActivity_ViewBinding implements Unbinder {
  private VisitorApplyActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners; the activity
   * itself does not hold them.
   */
  private View tvRoomView;

  private View tvComeTimeView;

  private View titleBarBackView;

  private View btApplyEwmView;

  private View rbTime1View;

  private View rbTime2View;

  private View btApplyPwdView;

  public VisitorApplyActivity_ViewBinding(VisitorApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitorApplyActivity_ViewBinding(final VisitorApplyActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_room, "field 'tvRoom' and method 'onClick'");
    target.tvRoom = Utils.castView(view, R.id.tv_room, "field 'tvRoom'", TextView.class);
    tvRoomView = view;
    // Every listener is debounced, so a quick double tap on any of these views reaches onClick
    // once, and every listener forwards the tapped view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.etComeName = Utils.findRequiredViewAsType(source, R.id.et_come_name, "field 'etComeName'", EditText.class);
    target.etComeIdcard = Utils.findRequiredViewAsType(source, R.id.et_come_idcard, "field 'etComeIdcard'", EditText.class);
    target.etComeTel = Utils.findRequiredViewAsType(source, R.id.et_come_tel, "field 'etComeTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_come_time, "field 'tvComeTime' and method 'onClick'");
    target.tvComeTime = Utils.castView(view, R.id.tv_come_time, "field 'tvComeTime'", TextView.class);
    tvComeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvFile = Utils.findRequiredViewAsType(source, R.id.rvFile, "field 'rvFile'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // This view and the ones after it are looked up only for their click handling and get no field
    // on the activity.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_apply_ewm, "method 'onClick'");
    btApplyEwmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_time_1, "method 'onClick'");
    rbTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_time_2, "method 'onClick'");
    rbTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_apply_pwd, "method 'onClick'");
    btApplyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorApplyActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails with this exception
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.tvRoom = null;
    target.tvName = null;
    target.tvTel = null;
    target.etComeName = null;
    target.etComeIdcard = null;
    target.etComeTel = null;
    target.tvComeTime = null;
    target.rvFile = null;
    target.etContent = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    tvRoomView.setOnClickListener(null);
    tvRoomView = null;
    tvComeTimeView.setOnClickListener(null);
    tvComeTimeView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    btApplyEwmView.setOnClickListener(null);
    btApplyEwmView = null;
    rbTime1View.setOnClickListener(null);
    rbTime1View = null;
    rbTime2View.setOnClickListener(null);
    rbTime2View = null;
    btApplyPwdView.setOnClickListener(null);
    btApplyPwdView = null;
  }
}
