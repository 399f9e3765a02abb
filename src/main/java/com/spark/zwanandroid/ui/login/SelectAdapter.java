/*
 * Lists CompoundUserInfo items, putting each item's tenant name into the tv_type view. The row
 * layout passed to the constructor must therefore contain that id.
 */
package com.spark.zwanandroid.ui.login;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.CompoundUserInfo;

public class SelectAdapter extends BaseQuickAdapter<CompoundUserInfo, BaseViewHolder> {

    public SelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompoundUserInfo item) {
        helper.setText(R.id.tv_type, item.getTenantName());
    }
}
