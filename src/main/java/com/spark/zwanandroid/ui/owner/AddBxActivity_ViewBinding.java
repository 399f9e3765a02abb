/*
 * Finds the add-repair screen's views under a root view and stores them in the activity's fields.
 * Bound views include text pickers, three phone and content inputs, image and content sections,
 * two parameter texts, and three RecyclerViews with their wrapper layouts. Nine views forward
 * clicks to the one onClick, which gets the clicked view as its argument. Each lookup is required,
 * so a layout variant without any of these ids, or with another widget type, throws at
 * construction. unbind() nulls the twenty-two fields and nine listeners and throws if called
 * again.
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

/**
 * Binds AddBxActivity's views by id and sends the clicks of 9 views to onClick. unbind() clears
 * them and may run only once.
 */
public class AddBxActivity_ViewBinding implements Unbinder {
  private AddBxActivity target;

  private View tvQuestionTypeView;

  private View tvBirthdayView;

  private View tvRoomView;

  private View tvSubmitView;

  private View tv_callView;

  private View tvDelView;

  private View btnGoodView;

  private View btnBadView;

  private View titleBarBackView;

  public AddBxActivity_ViewBinding(AddBxActivity target) {
    // Searching from the decor view needs the content view set first; otherwise the first required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public AddBxActivity_ViewBinding(final AddBxActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // Fetched once as a View so one object becomes both the TextView field and the click source;
    // castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_question_type, "field 'tvQuestionType' and method 'onClick'");
    target.tvQuestionType = Utils.castView(view, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    tvQuestionTypeView = view;
    // Debouncing drops clicks that land before the listener's posted re-enable runs, so a quick
    // double tap on a picker opens it once.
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
    view = Utils.findRequiredView(source, R.id.tv_room, "field 'tvRoom' and method 'onClick'");
    target.tvRoom = Utils.castView(view, R.id.tv_room, "field 'tvRoom'", TextView.class);
    tvRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    target.etGuaranteePhone = Utils.findRequiredViewAsType(source, R.id.et_guarantee_phone, "field 'etGuaranteePhone'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The submit text is clickable and debounced like the other views, which keeps a double tap
    // from reaching onClick twice in a row.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The error text uses the field name as declared, tv_call with its underscore, so a failed
    // lookup names the real field.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tv_call' and method 'onClick'");
    target.tv_call = Utils.castView(view, R.id.tv_call, "field 'tv_call'", TextView.class);
    tv_callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onClick'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named rv but is found by R.id.recycler; the description uses the field name, so
    // errors show rv.
    target.rv = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rv'", RecyclerView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.llImg, "field 'llImg'", LinearLayout.class);
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tvImg, "field 'tvImg'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.tvParamName = Utils.findRequiredViewAsType(source, R.id.tvParamName, "field 'tvParamName'", TextView.class);
    target.tvParamCode = Utils.findRequiredViewAsType(source, R.id.tvParamCode, "field 'tvParamCode'", TextView.class);
    // These wrappers and lists are only looked up, with no click handler, so they need no saved
    // View for unbind.
    target.rv_xckc = Utils.findRequiredViewAsType(source, R.id.rv_xckc, "field 'rv_xckc'", RecyclerView.class);
    target.ll_xckc = Utils.findRequiredViewAsType(source, R.id.ll_xckc, "field 'll_xckc'", LinearLayout.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    target.rv_pay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rv_pay'", RecyclerView.class);
    // btnGood and btnBad are TextViews despite their names; castView checks for TextView, so a
    // Button subclass would also pass.
    view = Utils.findRequiredView(source, R.id.btnGood, "field 'btnGood' and method 'onClick'");
    target.btnGood = Utils.castView(view, R.id.btnGood, "field 'btnGood'", TextView.class);
    btnGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBad, "field 'btnBad' and method 'onClick'");
    target.btnBad = Utils.castView(view, R.id.btnBad, "field 'btnBad'", TextView.class);
    btnBadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is bound for clicks only; titleBarBackView is the sole reference unbind has to
    // it.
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
    AddBxActivity target = this.target;
    // Read into a local and then nulled, so a second unbind meets null and throws before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the activity drop its references to views from this layout after
    // unbind.
    target.titleBarTitle = null;
    target.tvQuestionType = null;
    target.tvBirthday = null;
    target.tvRoom = null;
    target.etContactPhone = null;
    target.etGuaranteePhone = null;
    target.etContent = null;
    target.tvSubmit = null;
    target.tv_call = null;
    target.tvDel = null;
    target.rv = null;
    target.llImg = null;
    target.tvImg = null;
    target.llContent = null;
    target.tvParamName = null;
    target.tvParamCode = null;
    target.rv_xckc = null;
    target.ll_xckc = null;
    target.ll_pay = null;
    target.rv_pay = null;
    target.btnGood = null;
    target.btnBad = null;

    // Each anonymous listener captured the final target, so removing all nine breaks the link from
    // the views back to the activity.
    tvQuestionTypeView.setOnClickListener(null);
    tvQuestionTypeView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvRoomView.setOnClickListener(null);
    tvRoomView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tv_callView.setOnClickListener(null);
    tv_callView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    btnGoodView.setOnClickListener(null);
    btnGoodView = null;
    btnBadView.setOnClickListener(null);
    btnBadView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
