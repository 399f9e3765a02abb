/*
 * Binds the views of an AddRentActivity layout to the activity's fields and routes their clicks to
 * it, using ButterKnife helpers. The constructor looks up each required view by id in the source
 * view and assigns it to the matching activity field. For each clickable view it also attaches a
 * DebouncingOnClickListener that calls target.onClick, and keeps the view in a field of this
 * object. unbind later uses those kept views to detach the listeners, and it nulls every activity
 * field it set. Construction must come before unbind, and unbind can run only once per binding.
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

public class AddRentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private AddRentActivity target;

  /**
   * Each view* field keeps a clickable view so that unbind can remove its listener after the
   * activity's own field has been cleared; title_bar_back is reachable only through
   * viewTitleBarBack.
   */
  private View viewTvBeginDt;

  private View viewTvEndDt;

  private View viewTvSylx;

  private View viewTvZlfs;

  private View viewIvAddPerson;

  private View viewTvSure;

  private View viewTvUpdate;

  private View viewTvAgree;

  private View viewTvRefuse;

  private View viewTvDelete;

  private View viewTvAll;

  private View viewTitleBarBack;

  /**
   * Searches the window's decor view, so the activity's content must already be set before this
   * constructor runs, or the required lookups fail.
   */
  public AddRentActivity_ViewBinding(AddRentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddRentActivity_ViewBinding(final AddRentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step; the quoted text only names the member
    // in the error thrown when the id is missing or the type does not match.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // For views that also take a click handler, lookup and cast are split so the same View object
    // can be stored, kept for unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_begin_dt, "field 'tvBeginDt' and method 'onClick'");
    target.tvBeginDt = Utils.castView(view, R.id.tv_begin_dt, "field 'tvBeginDt'", TextView.class);
    viewTvBeginDt = view;
    // The debouncing listener drops a rapid repeat click, so a double tap reaches target.onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick, which has to tell the views apart by
        // their id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_dt, "field 'tvEndDt' and method 'onClick'");
    target.tvEndDt = Utils.castView(view, R.id.tv_end_dt, "field 'tvEndDt'", TextView.class);
    viewTvEndDt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sylx, "field 'tvSylx' and method 'onClick'");
    target.tvSylx = Utils.castView(view, R.id.tv_sylx, "field 'tvSylx'", TextView.class);
    viewTvSylx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zlfs, "field 'tvZlfs' and method 'onClick'");
    target.tvZlfs = Utils.castView(view, R.id.tv_zlfs, "field 'tvZlfs'", TextView.class);
    viewTvZlfs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_person, "field 'ivAddPerson' and method 'onClick'");
    // The iv_add_person view is cast to TextView, so in the layout it must be a TextView or a
    // subclass of it, or castView throws.
    target.ivAddPerson = Utils.castView(view, R.id.iv_add_person, "field 'ivAddPerson'", TextView.class);
    viewIvAddPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerRent = Utils.findRequiredViewAsType(source, R.id.recycler_rent, "field 'recyclerRent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onClick'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    viewTvUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onClick'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    viewTvAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onClick'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    viewTvRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPermission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'llPermission'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvPermission = Utils.findRequiredViewAsType(source, R.id.rv_permission, "field 'rvPermission'", RecyclerView.class);
    // No activity field exists for title_bar_back, so only the click handler is wired and only
    // this binding keeps a reference to the view.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    viewTitleBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the steps below can still reach the
    // activity.
    AddRentActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity's view fields read null, so any code that uses them after
    // unbinding must expect null.
    target.titleBarTitle = null;
    target.tvBeginDt = null;
    target.tvEndDt = null;
    target.tvSylx = null;
    target.tvZlfs = null;
    target.etBz = null;
    target.recyclerView = null;
    target.ivAddPerson = null;
    target.recyclerRent = null;
    target.tvSure = null;
    target.tvUpdate = null;
    target.tvAgree = null;
    target.tvRefuse = null;
    target.tvDelete = null;
    target.llPermission = null;
    target.tvAll = null;
    target.rvPermission = null;

    // Each anonymous listener captures target, so removing it both stops late clicks from reaching
    // the activity and drops that reference.
    viewTvBeginDt.setOnClickListener(null);
    viewTvBeginDt = null;
    viewTvEndDt.setOnClickListener(null);
    viewTvEndDt = null;
    viewTvSylx.setOnClickListener(null);
    viewTvSylx = null;
    viewTvZlfs.setOnClickListener(null);
    viewTvZlfs = null;
    viewIvAddPerson.setOnClickListener(null);
    viewIvAddPerson = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewTvUpdate.setOnClickListener(null);
    viewTvUpdate = null;
    viewTvAgree.setOnClickListener(null);
    viewTvAgree = null;
    viewTvRefuse.setOnClickListener(null);
    viewTvRefuse = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
  }
}
