/*
 * Finds the scan-repair screen's views under a root view: a title, a right icon, a code section
 * with parameter and device texts, an address, a content input, an image list, a delete text and a
 * submit text. Clicks on the right icon, submit and back go to the activity's onClick. A missing
 * id or a wrong widget type throws during construction. unbind() clears the twelve fields and
 * three listeners and throws if called twice.
 */
package com.spark.zwanandroid.ui.owner;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

/**
 * Binds AddSmBxActivity's views by id and sends the clicks of 3 views to onClick. unbind() clears
 * them and may run only once.
 */
public class AddSmBxActivity_ViewBinding implements Unbinder {
  private AddSmBxActivity target;

  private View ivRightView;

  private View tvSubmitView;

  private View titleBarBackView;

  public AddSmBxActivity_ViewBinding(AddSmBxActivity target) {
    // Searches the whole window from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AddSmBxActivity_ViewBinding(final AddSmBxActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // One lookup gives both the ImageView field and the click source; castView throws if the view
    // is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // Debouncing drops a second tap that lands before the listener's posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.tvParamCode = Utils.findRequiredViewAsType(source, R.id.tvParamCode, "field 'tvParamCode'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tvDeviceCode, "field 'tvDeviceCode'", TextView.class);
    target.tvParamName = Utils.findRequiredViewAsType(source, R.id.tvParamName, "field 'tvParamName'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // tvDel is only bound as a field here, with no click handler, so it has no saved View and no
    // listener to clear.
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    // Submit clicks go through the same debounced route to onClick, which keeps a double tap from
    // sending twice in a row.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field on the activity; titleBarBackView is kept only for unbind.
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
    AddSmBxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws at the check above.
    this.target = null;

    // Nulling each field lets the activity drop its references to this layout's views.
    target.titleBarTitle = null;
    target.ivRight = null;
    target.llCode = null;
    target.tvParamCode = null;
    target.tvDeviceCode = null;
    target.tvParamName = null;
    target.tvDeviceName = null;
    target.tvAddress = null;
    target.etContent = null;
    target.recyclerView = null;
    target.tvDel = null;
    target.tvSubmit = null;

    // The anonymous listeners hold the final target, so each is removed to break the link from
    // views to activity.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
