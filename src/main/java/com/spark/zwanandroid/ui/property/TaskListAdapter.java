/*
 * A BaseQuickAdapter for TodayCaseListBean rows, inflating each row from the layout resource id
 * given to the constructor.
 */
package com.spark.zwanandroid.ui.property;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.model.beans.TodayCaseListBean;

public class TaskListAdapter extends BaseQuickAdapter<TodayCaseListBean, BaseViewHolder> {

    public TaskListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TodayCaseListBean todayCaseListBean) {
    }
}
