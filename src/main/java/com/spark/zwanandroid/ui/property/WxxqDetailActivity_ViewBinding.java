/*
 * Binds a WxxqDetailActivity to its layout. The constructor looks up each required view by id
 * under a root view, stores typed references in the activity's fields, and wires six clickable
 * views to the activity's onViewClick or onClick through debounced listeners. Clickable views are
 * also kept in this object's own fields so that unbind can detach their listeners. unbind reverses
 * both steps by nulling every activity field it set and removing each listener, and it can run
 * only once per binding.
 */
package com.spark.zwanandroid.ui.property;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class WxxqDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which also marks the binding as cleared.
   */
  private WxxqDetailActivity target;

  /**
   * Clickable views are kept here, apart from the activity fields, because unbind nulls the
   * activity's copies first and still needs these views to remove their listeners.
   */
  private View tvContactPhoneView;

  private View tvPeoplePhoneView;

  private View btXckcView;

  private View btZdsqView;

  private View btSqxzView;

  private View titleBarBackView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's content can
   * be found; the content must already be set, or the required lookups below fail.
   */
  public WxxqDetailActivity_ViewBinding(WxxqDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong type stops binding with an
   * exception whose message uses the quoted field or method description.
   */
  public WxxqDetailActivity_ViewBinding(final WxxqDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.llParam = Utils.findRequiredViewAsType(source, R.id.llParam, "field 'llParam'", LinearLayout.class);
    target.tvParamName = Utils.findRequiredViewAsType(source, R.id.tvParamName, "field 'tvParamName'", TextView.class);
    target.tvParamCode = Utils.findRequiredViewAsType(source, R.id.tvParamCode, "field 'tvParamCode'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvGuaranteeName = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_name, "field 'tvGuaranteeName'", TextView.class);
    // A clickable view is found untyped first and then cast for the field, so the same View
    // instance can be kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_contact_phone, "field 'tvContactPhone' and method 'onViewClick'");
    target.tvContactPhone = Utils.castView(view, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    tvContactPhoneView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a rapid double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llGuaranteeTel = Utils.findRequiredViewAsType(source, R.id.llGuaranteeTel, "field 'llGuaranteeTel'", LinearLayout.class);
    target.tvGuaranteeTel = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_tel, "field 'tvGuaranteeTel'", TextView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_people_phone, "field 'tvPeoplePhone' and method 'onViewClick'");
    target.tvPeoplePhone = Utils.castView(view, R.id.tv_people_phone, "field 'tvPeoplePhone'", TextView.class);
    tvPeoplePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tvBeizhu, "field 'tvBeizhu'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.lyBeizhu = Utils.findRequiredViewAsType(source, R.id.lyBeizhu, "field 'lyBeizhu'", LinearLayout.class);
    target.ll_xckc = Utils.findRequiredViewAsType(source, R.id.ll_xckc, "field 'll_xckc'", LinearLayout.class);
    target.rv_xckc = Utils.findRequiredViewAsType(source, R.id.rv_xckc, "field 'rv_xckc'", RecyclerView.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    target.rv_pay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rv_pay'", RecyclerView.class);
    // The three buttons and the back control route to onClick, while the two phone text views
    // above route to onViewClick; each handler receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.bt_xckc, "field 'bt_xckc' and method 'onClick'");
    target.bt_xckc = Utils.castView(view, R.id.bt_xckc, "field 'bt_xckc'", Button.class);
    btXckcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zdsq, "field 'bt_zdsq' and method 'onClick'");
    target.bt_zdsq = Utils.castView(view, R.id.bt_zdsq, "field 'bt_zdsq'", Button.class);
    btZdsqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sqxz, "field 'bt_sqxz' and method 'onClick'");
    target.bt_sqxz = Utils.castView(view, R.id.bt_sqxz, "field 'bt_sqxz'", Button.class);
    btSqxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back control is bound only for its click; the activity has no field for it, so this
    // binding holds the only reference to it.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After this call the activity's bound view fields are null and must not be used, and no
   * listener still refers to the activity.
   */
  @Override
  public void unbind() {
    WxxqDetailActivity target = this.target;
    // A second unbind finds target already null and throws here, instead of calling
    // setOnClickListener on views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.llParam = null;
    target.tvParamName = null;
    target.tvParamCode = null;
    target.tvRoomName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvGuaranteeName = null;
    target.tvContactPhone = null;
    target.llGuaranteeTel = null;
    target.tvGuaranteeTel = null;
    target.tvPeopleName = null;
    target.tvPeoplePhone = null;
    target.tvBeizhu = null;
    target.recycler = null;
    target.lyBeizhu = null;
    target.ll_xckc = null;
    target.rv_xckc = null;
    target.ll_pay = null;
    target.rv_pay = null;
    target.bt_xckc = null;
    target.bt_zdsq = null;
    target.bt_sqxz = null;

    // Listeners are removed through the views stored here, because each anonymous listener
    // captures the activity and would otherwise keep it reachable from the view tree.
    tvContactPhoneView.setOnClickListener(null);
    tvContactPhoneView = null;
    tvPeoplePhoneView.setOnClickListener(null);
    tvPeoplePhoneView = null;
    btXckcView.setOnClickListener(null);
    btXckcView = null;
    btZdsqView.setOnClickListener(null);
    btZdsqView = null;
    btSqxzView.setOnClickListener(null);
    btSqxzView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
