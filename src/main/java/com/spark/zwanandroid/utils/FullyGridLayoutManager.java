/*
 * Adds no behavior to GridLayoutManager: its one constructor passes span count, orientation and
 * reverse layout straight through.
 */
package com.spark.zwanandroid.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格布局：放在可滚动页面中时按全部内容测量高度（RecyclerView 的自动测量）。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
