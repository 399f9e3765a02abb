/*
 * Binds the QR code login confirmation screen. It stores the title text, app image, confirm
 * button, cancel view and tip text in the activity. Taps on confirm, cancel and back all go to the
 * one onClick, so the activity has to branch on the clicked view. Construction needs every id
 * present under the root. unbind() nulls the five fields and removes all three listeners.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;

/**
 * Binds QRCodeLoginConfirmActivity's views by id and sends the clicks of three views to onClick.
 * unbind() clears them and may run only once.
 */
public class QRCodeLoginConfirmActivity_ViewBinding implements Unbinder {
  private QRCodeLoginConfirmActivity target;

  /**
   * Each of these three views is kept only so its listener can be removed in unbind().
   */
  private View titleBarBackView;

  private View btnConfirmView;

  private View btnCancelView;

  /**
   * Looks up views from the decor view, so the activity's layout must be set first.
   */
  public QRCodeLoginConfirmActivity_ViewBinding(QRCodeLoginConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QRCodeLoginConfirmActivity_ViewBinding(final QRCodeLoginConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.appIV = Utils.findRequiredViewAsType(source, R.id.appIV, "field 'appIV'", ImageView.class);
    // The same lookup feeds both the btnConfirm field and the click binding. castView throws if
    // the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Although it is named btnCancel, the view is cast to TextView, so the layout may use any
    // TextView subclass for it.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    // The debounced listener keeps a fast double tap on confirm or cancel from calling onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tipTV = Utils.findRequiredViewAsType(source, R.id.tipTV, "field 'tipTV'", TextView.class);
    // The back button is click-only, with no field in the activity.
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
    QRCodeLoginConfirmActivity target = this.target;
    // Nulling target first turns a repeated unbind() into an exception instead of a silent second
    // clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.appIV = null;
    target.btnConfirm = null;
    target.btnCancel = null;
    target.tipTV = null;

    // The listeners capture the activity, so detaching them stops the views from keeping it alive.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
