/*
 * Adapter that feeds AreaEntity items to a RecyclerView through BaseQuickAdapter, taking the row
 * layout resource id and the initial item list from its constructor.
 */
package com.spark.zwanandroid.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.model.beans.AreaEntity;

import java.util.List;

public class AreaListAdapter extends BaseQuickAdapter<AreaEntity, BaseViewHolder> {

    public AreaListAdapter(int layoutResId, List<AreaEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AreaEntity areaEntity) {

    }
}
