/*
 * Binds each FactoryDebugMenuItem's title into an item_menu row for the debug menu list.
 */
package com.spark.zwanandroid.ui.debug;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;

import java.util.List;

public class CommonMenuAdapter extends BaseQuickAdapter<FactoryDebugMenuItem, BaseViewHolder> {

    public CommonMenuAdapter(List<FactoryDebugMenuItem> data) {
        // The list passed in becomes the adapter's data, so its order fixes the click positions.
        super(R.layout.item_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FactoryDebugMenuItem item) {
        helper.setText(R.id.tv_item_name,item.getTitle());
    }
}
