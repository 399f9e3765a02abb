/*
 * List adapter for TodayCaseListBean items, building each row from the layout id passed to the
 * constructor; convert sets nothing on the row.
 */
package com.spark.zwanandroid.ui.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.model.beans.TodayCaseListBean;

public class QuestionListAdapter extends BaseQuickAdapter<TodayCaseListBean, BaseViewHolder> {

    public QuestionListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TodayCaseListBean todayCaseListBean) {

    }
}
