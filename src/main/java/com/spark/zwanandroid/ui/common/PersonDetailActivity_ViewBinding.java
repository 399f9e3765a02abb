/*
 * Connects PersonDetailActivity's fields and clicks to its layout. The constructor looks up six
 * views by id and stores them in the activity's fields. It then attaches a debouncing listener to
 * seven clickable views, each forwarding to the activity's onClick, which switches on the view id.
 * The clickable views are kept in fields only so unbind can detach them. unbind clears both the
 * activity's fields and the listeners, and may be called once.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class PersonDetailActivity_ViewBinding implements Unbinder {
  private PersonDetailActivity target;

  private View titleBarBackView;

  private View rlHeadView;

  private View rlNameView;

  private View rlEmailView;

  private View rlEmergencyContactView;

  private View rlEmergencyContactTelView;

  private View btSureView;

  public PersonDetailActivity_ViewBinding(PersonDetailActivity target) {
    // Uses the window's decor view as the search root, so the ids must lie somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public PersonDetailActivity_ViewBinding(final PersonDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so the layout and the fields must stay in step.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_emergency_contact_name = Utils.findRequiredViewAsType(source, R.id.et_emergency_contact_name, "field 'et_emergency_contact_name'", EditText.class);
    target.et_emergency_contact_tel = Utils.findRequiredViewAsType(source, R.id.et_emergency_contact_tel, "field 'et_emergency_contact_tel'", EditText.class);
    View view;
    // The description string names the method in the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, which keeps a double tap from running commit or the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
    rlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onClick'");
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_email, "method 'onClick'");
    rlEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_emergency_contact, "method 'onClick'");
    rlEmergencyContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_emergency_contact_tel, "method 'onClick'");
    rlEmergencyContactTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onClick'");
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonDetailActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.titleBarTitle = null;
    target.ivHead = null;
    target.tvNickName = null;
    target.et_email = null;
    target.et_emergency_contact_name = null;
    target.et_emergency_contact_tel = null;

    // The listeners hold target, so removing them ends the views' references back to the activity.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlEmailView.setOnClickListener(null);
    rlEmailView = null;
    rlEmergencyContactView.setOnClickListener(null);
    rlEmergencyContactView = null;
    rlEmergencyContactTelView.setOnClickListener(null);
    rlEmergencyContactTelView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
