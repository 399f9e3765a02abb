/*
 * Binds each InfoBean to one row of the layout given to the constructor. It writes the item's name
 * into tv_name and its parent name into tv_owner.
 */
package com.spark.zwanandroid.ui.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.InfoBean;

public class CommunityListAdapter extends BaseQuickAdapter<InfoBean, BaseViewHolder> {

    public CommunityListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_owner, item.getParentName());
    }
}
