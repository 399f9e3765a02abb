/*
 * Adapts TodayCaseListBean rows to the room confirmation row layout. convert sets no fields, so
 * each row shows the layout exactly as inflated.
 */
package com.spark.zwanandroid.ui.owner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.model.beans.TodayCaseListBean;

public class RoomConfirmAdapter extends BaseQuickAdapter<TodayCaseListBean, BaseViewHolder> {

    public RoomConfirmAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayCaseListBean item) {
    }
}
