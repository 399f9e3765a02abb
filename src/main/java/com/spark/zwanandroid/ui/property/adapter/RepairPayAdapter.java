/*
 * Binds each fee bean to a row of item_repair_pay, and PayKTHelper formats both money values. The
 * adapter holds no state of its own.
 */
package com.spark.zwanandroid.ui.property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.repair.RepairPayRequestBean;
import com.spark.zwanandroid.utils.PayKTHelper;

/**
 * Read-only fee lines of a repair order: fee name, amount, reduction and whether the line is
 * written off (isClose "1").
 */
public class RepairPayAdapter extends BaseQuickAdapter<RepairPayRequestBean, BaseViewHolder> {
    public RepairPayAdapter() {
        super(R.layout.item_repair_pay);
    }

    @Override
    protected void convert(BaseViewHolder holder, RepairPayRequestBean item) {
        // A null or any value other than "1" in isClose shows 未销账, because the comparison calls
        // equals on the literal.
        holder.setText(R.id.tvName, item.getCostName())
                .setText(R.id.tvAmount, "金额：" + PayKTHelper.Companion.generateFeeStr(item.getPayMoney()))
                .setText(R.id.tvReduce, "减免：" + PayKTHelper.Companion.generateFeeStr(item.getReduceMoney()))
                .setText(R.id.tvStatus, "1".equals(item.getIsClose()) ? "已销账" : "未销账");
    }
}
