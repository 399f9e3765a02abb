/*
 * Binds fourteen view fields of BxFeedbackActivity to their ids and forwards clicks on submit,
 * dial and back to the activity's onClick(View). Views are looked up under the window's decor
 * view, or under a root passed in. Each view must exist with the expected type, or construction
 * throws. unbind() clears the fields and listeners and may run only once.
 */
package com.spark.zwanandroid.ui.owner;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class BxFeedbackActivity_ViewBinding implements Unbinder {
  private BxFeedbackActivity target;

  private View tvSubmitView;

  private View tvCallView;

  private View titleBarBackView;

  public BxFeedbackActivity_ViewBinding(BxFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BxFeedbackActivity_ViewBinding(final BxFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has the wrong type, so the first missing view
    // stops the binding at that point.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvSurveyTitle = Utils.findRequiredViewAsType(source, R.id.tvSurveyTitle, "field 'tvSurveyTitle'", TextView.class);
    target.etSurvey = Utils.findRequiredViewAsType(source, R.id.etSurvey, "field 'etSurvey'", EditText.class);
    target.tvRepairTitle = Utils.findRequiredViewAsType(source, R.id.tvRepairTitle, "field 'tvRepairTitle'", TextView.class);
    target.etRepair = Utils.findRequiredViewAsType(source, R.id.etRepair, "field 'etRepair'", EditText.class);
    target.tvFeedbackTitle = Utils.findRequiredViewAsType(source, R.id.tvFeedbackTitle, "field 'tvFeedbackTitle'", TextView.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.etFeedback, "field 'etFeedback'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // tv_submit is both a field and a click source, so it is found once, cast into the field and
    // kept for unbind().
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field keeps its underscore name, tv_call, to match the activity's declaration.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tv_call' and method 'onClick'");
    target.tv_call = Utils.castView(view, R.id.tv_call, "field 'tv_call'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field; it is kept only so that its listener can be removed later.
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
    BxFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so a repeated call throws.
    this.target = null;

    // After this, the activity's view fields are null, so any of its callbacks that touch them
    // would fail if they ran later.
    target.titleBarTitle = null;
    target.tvRoomName = null;
    target.tvBirthday = null;
    target.tvQuestionType = null;
    target.etContent = null;
    target.tvSurveyTitle = null;
    target.etSurvey = null;
    target.tvRepairTitle = null;
    target.etRepair = null;
    target.tvFeedbackTitle = null;
    target.etFeedback = null;
    target.recyclerView = null;
    target.tvSubmit = null;
    target.tv_call = null;

    // Removing the listeners drops their references to the activity from these views.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
