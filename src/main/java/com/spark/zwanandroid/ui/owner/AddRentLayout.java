/*
 * Defines a LinearLayout subclass with only the single-context constructor.
 */
package com.spark.zwanandroid.ui.owner;

import android.content.Context;
import android.widget.LinearLayout;

public class AddRentLayout extends LinearLayout {
    public AddRentLayout(Context context) {
        super(context);
    }
}
