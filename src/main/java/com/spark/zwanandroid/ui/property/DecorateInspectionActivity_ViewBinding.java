/*
 * Connects DecorateInspectionActivity to its layout with ButterKnife. The constructor looks up
 * each view by resource id and assigns it to the matching activity field. For ten clickable views
 * it also installs a debouncing listener that forwards to the activity's single onClick(View).
 * Those ten views are kept in this object's own fields, so unbind() can detach their listeners
 * after the activity's fields have been cleared. The binding is one-shot: construct it once after
 * the layout exists and call unbind() once, since a second unbind() throws.
 */
package com.spark.zwanandroid.ui.property;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

public class DecorateInspectionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, which also marks the binding
   * as already cleared.
   */
  private DecorateInspectionActivity target;

  /**
   * The View fields below exist only so unbind() can remove their click listeners. Each holds the
   * same object as the matching activity field, except title_bar_back, which has no activity
   * field.
   */
  private View btnCommit;

  private View btnFeedback;

  private View btnTrans;

  private View btnApplyForAsst;

  private View btnCheckPass;

  private View btnCheckFail;

  private View btnDrawingPass;

  private View btnDrawingFail;

  private View tvPeoplePhone;

  private View title_bar_back;

  /**
   * Uses the window's decor view as the lookup root, so it must be called after the activity has
   * set its content view, or the required lookups fail.
   */
  public DecorateInspectionActivity_ViewBinding(DecorateInspectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id throws IllegalStateException naming the field from the
   * description string, and a view of the wrong class throws during the cast. The layout must
   * therefore contain all these ids with matching view types.
   */
  public DecorateInspectionActivity_ViewBinding(final DecorateInspectionActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so the raw View can be stored and given a listener after the
    // typed cast.
    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tvRoom, "field 'tvRoom'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tvDays, "field 'tvDays'", TextView.class);
    target.rvDhxk = Utils.findRequiredViewAsType(source, R.id.rvDhxk, "field 'rvDhxk'", RecyclerView.class);
    target.tvBuilderPerson = Utils.findRequiredViewAsType(source, R.id.tvBuilderPerson, "field 'tvBuilderPerson'", TextView.class);
    target.tvBuilderPhone = Utils.findRequiredViewAsType(source, R.id.tvBuilderPhone, "field 'tvBuilderPhone'", TextView.class);
    target.tvBuilderPaper = Utils.findRequiredViewAsType(source, R.id.tvBuilderPaper, "field 'tvBuilderPaper'", TextView.class);
    // Clickable views are first found as a plain View and then cast for the activity field; the
    // same instance is kept here for unbind().
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", TextView.class);
    btnCommit = view;
    // The debouncing listener drops a click that arrives before it has re-enabled itself on the
    // main thread, so a quick double tap reaches target.onClick at most once. All ten listeners
    // call the same onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFeedback, "field 'btnFeedback' and method 'onClick'");
    target.btnFeedback = Utils.castView(view, R.id.btnFeedback, "field 'btnFeedback'", TextView.class);
    btnFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTrans, "field 'btnTrans' and method 'onClick'");
    target.btnTrans = Utils.castView(view, R.id.btnTrans, "field 'btnTrans'", TextView.class);
    btnTrans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApplyForAsst, "field 'btnApplyForAsst' and method 'onClick'");
    target.btnApplyForAsst = Utils.castView(view, R.id.btnApplyForAsst, "field 'btnApplyForAsst'", TextView.class);
    btnApplyForAsst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCheckPass, "field 'btnCheckPass' and method 'onClick'");
    target.btnCheckPass = Utils.castView(view, R.id.btnCheckPass, "field 'btnCheckPass'", TextView.class);
    btnCheckPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCheckFail, "field 'btnCheckFail' and method 'onClick'");
    target.btnCheckFail = Utils.castView(view, R.id.btnCheckFail, "field 'btnCheckFail'", TextView.class);
    btnCheckFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDrawingPass, "field 'btnDrawingPass' and method 'onClick'");
    target.btnDrawingPass = Utils.castView(view, R.id.btnDrawingPass, "field 'btnDrawingPass'", TextView.class);
    btnDrawingPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDrawingFail, "field 'btnDrawingFail' and method 'onClick'");
    target.btnDrawingFail = Utils.castView(view, R.id.btnDrawingFail, "field 'btnDrawingFail'", TextView.class);
    btnDrawingFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tvPeopleName, "field 'tvPeopleName'", TextView.class);
    // A text view that is also clickable; it shares the same onClick dispatch as the buttons.
    view = Utils.findRequiredView(source, R.id.tvPeoplePhone, "field 'tvPeoplePhone' and method 'onClick'");
    target.tvPeoplePhone = Utils.castView(view, R.id.tvPeoplePhone, "field 'tvPeoplePhone'", TextView.class);
    tvPeoplePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvBuilderPaper = Utils.findRequiredViewAsType(source, R.id.rvBuilderPaper, "field 'rvBuilderPaper'", RecyclerView.class);
    target.rvDrawing = Utils.findRequiredViewAsType(source, R.id.rvDrawing, "field 'rvDrawing'", RecyclerView.class);
    // Bound as a plain View with no type check, unlike the typed fields around it.
    target.viewDividerDays = Utils.findRequiredView(source, R.id.viewDividerDays, "field 'viewDividerDays'");
    target.tvContentDesc = Utils.findRequiredViewAsType(source, R.id.tvContentDesc, "field 'tvContentDesc'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tvComplete, "field 'tvComplete'", TextView.class);
    target.rvComplete = Utils.findRequiredViewAsType(source, R.id.rvComplete, "field 'rvComplete'", RecyclerView.class);
    target.ll_xckc = Utils.findRequiredViewAsType(source, R.id.ll_xckc, "field 'll_xckc'", LinearLayout.class);
    target.rv_xckc = Utils.findRequiredViewAsType(source, R.id.rv_xckc, "field 'rv_xckc'", RecyclerView.class);
    // Only the click handler is bound here. The activity has no field for the back view, so this
    // reference is the only one unbind() can use to clear its listener.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    title_bar_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target before anything else means any later unbind()
    // hits the exception instead of touching the views again.
    DecorateInspectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to views of the layout being unbound.
    target.titleBarTitle = null;
    target.tvRoom = null;
    target.tvArea = null;
    target.tvDate = null;
    target.tvDays = null;
    target.rvDhxk = null;
    target.tvBuilderPerson = null;
    target.tvBuilderPhone = null;
    target.tvBuilderPaper = null;
    target.btnCommit = null;
    target.btnFeedback = null;
    target.btnTrans = null;
    target.btnApplyForAsst = null;
    target.btnCheckPass = null;
    target.btnCheckFail = null;
    target.btnDrawingPass = null;
    target.btnDrawingFail = null;
    target.tvPeopleName = null;
    target.tvPeoplePhone = null;
    target.rvBuilderPaper = null;
    target.rvDrawing = null;
    target.viewDividerDays = null;
    target.tvContentDesc = null;
    target.rvContent = null;
    target.tvComplete = null;
    target.rvComplete = null;
    target.ll_xckc = null;
    target.rv_xckc = null;

    // Listeners are removed through the held views because the activity fields were just nulled.
    // Removing them stops clicks from reaching target.onClick after unbinding.
    btnCommit.setOnClickListener(null);
    btnCommit = null;
    btnFeedback.setOnClickListener(null);
    btnFeedback = null;
    btnTrans.setOnClickListener(null);
    btnTrans = null;
    btnApplyForAsst.setOnClickListener(null);
    btnApplyForAsst = null;
    btnCheckPass.setOnClickListener(null);
    btnCheckPass = null;
    btnCheckFail.setOnClickListener(null);
    btnCheckFail = null;
    btnDrawingPass.setOnClickListener(null);
    btnDrawingPass = null;
    btnDrawingFail.setOnClickListener(null);
    btnDrawingFail = null;
    tvPeoplePhone.setOnClickListener(null);
    tvPeoplePhone = null;
    title_bar_back.setOnClickListener(null);
    title_bar_back = null;
  }
}
