/*
 * Connects the capture activity's fields and click handlers to the views of its layout. The
 * constructor looks up the preview, viewfinder and flashlight views and casts them to their field
 * types. It also attaches debounced click listeners to the flashlight and back buttons, and both
 * listeners forward to onViewClick, which tells them apart by id. unbind reverses all of this, and
 * it can run once.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.king.zxing.ViewfinderView;
import com.spark.zwanandroid.R;

public class CustomCaptureActivity_ViewBinding implements Unbinder {
  private CustomCaptureActivity target;

  private View ivFlashlightView;

  private View titleBarBackView;

  public CustomCaptureActivity_ViewBinding(CustomCaptureActivity target) {
    // Without an explicit root view, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CustomCaptureActivity_ViewBinding(final CustomCaptureActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent from the layout, so a missing view fails at bind
    // time rather than at first use.
    target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
    View view = Utils.findRequiredView(source, R.id.ivFlashlight, "field 'ivFlashlight' and method 'onViewClick'");
    target.ivFlashlight = Utils.castView(view, R.id.ivFlashlight, "field 'ivFlashlight'", ImageView.class);
    ivFlashlightView = view;
    // The debouncing listener drops further clicks until the first one has been handled, so a
    // quick double tap does not toggle the torch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onViewClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomCaptureActivity target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewView = null;
    target.viewfinderView = null;
    target.ivFlashlight = null;

    // Listeners are detached so the views no longer call back into the activity after unbinding.
    ivFlashlightView.setOnClickListener(null);
    ivFlashlightView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
