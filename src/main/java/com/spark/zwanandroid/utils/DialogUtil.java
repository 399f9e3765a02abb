package com.spark.zwanandroid.utils;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 弹窗工具
 */
public class DialogUtil {

    /**
     * Shows a bottom sheet holding the given layout and returns it, so the caller can look up
     * its views.
     */
    public static BottomSheetDialog showBottomSheetDialog(Context context, @LayoutRes int layoutId) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(layoutId);
        dialog.show();
        return dialog;
    }
}
