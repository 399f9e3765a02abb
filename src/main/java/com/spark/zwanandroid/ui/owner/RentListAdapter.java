/*
 * Binds each ContractRoom row to three labels with captions: the contract id, its start date and
 * its end date.
 */
package com.spark.zwanandroid.ui.owner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.ContractRoom;

public class RentListAdapter extends BaseQuickAdapter<ContractRoom, BaseViewHolder> {

    public RentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractRoom item) {
        // String concatenation turns a null id or date into the text "null" rather than failing.
        helper.setText(R.id.tv_name,"编号："+item.getId());
        helper.setText(R.id.tv_yqsj,"开始日期："+item.getStartDate());
        helper.setText(R.id.tv_sjh,"结束日期："+item.getEndDate());
    }
}
