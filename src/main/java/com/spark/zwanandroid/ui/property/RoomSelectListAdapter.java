/*
 * Adapter for the room picker that writes each RoomBean's label into tv_type.
 */
package com.spark.zwanandroid.ui.property;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.RoomBean;

/**
 * Description：房屋选择
 */

public class RoomSelectListAdapter extends BaseQuickAdapter<RoomBean, BaseViewHolder> {

    /**
     * The caller chooses the item layout, which must contain a tv_type view.
     */
    public RoomSelectListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomBean databean) {
        baseViewHolder.setText(R.id.tv_type,databean.getLabel());
    }
}
