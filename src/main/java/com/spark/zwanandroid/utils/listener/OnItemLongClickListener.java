/*
 * Single long-press callback that receives the row's ViewHolder, its position and the pressed
 * view.
 */
package com.spark.zwanandroid.utils.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 使用到的地方：列表类长按操作
 */
public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View v);
}
