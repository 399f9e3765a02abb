/*
 * Renders each ChargeDeviceDetailRespBean.Price as one item_charge_payment row in the payment
 * screen's list. BaseQuickAdapter inflates the layout and calls convert once per bound row.
 */
package com.spark.zwanandroid.ui.charge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.charge.ChargeDeviceDetailRespBean;

import java.util.List;

public class ChargePaymentAdapter extends BaseQuickAdapter<ChargeDeviceDetailRespBean.Price, BaseViewHolder> {

    public ChargePaymentAdapter(List<ChargeDeviceDetailRespBean.Price> data) {
        super(R.layout.item_charge_payment, data);
    }

    /**
     * Styling is chained on the holder: every row gets the green rounded background and white text
     * in both the time and amount views.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChargeDeviceDetailRespBean.Price item) {
        // 时间段文本，背景，字颜色
        helper.setBackgroundResource(R.id.viewBg, R.drawable.shape_green_r6)
                .setText(R.id.tvTime, "")
                .setTextColorRes(R.id.tvTime, R.color.white)
                // 费用文本，字颜色
                .setText(R.id.tvAmount, "")
                .setTextColorRes(R.id.tvAmount, R.color.white);
    }
}
