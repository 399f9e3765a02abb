/*
 * Binds one ToPayRespBean to an item_to_pay row. It builds labelled text for the fee period, the
 * charged area and the unit price, and formats the amounts with PayKTHelper. The reduction line is
 * shown only when the reduction is non-zero. The remark line is shown only for cost type "10" with
 * a non-empty remark.
 */
package com.spark.zwanandroid.ui.common;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.pay.ToPayRespBean;
import com.spark.zwanandroid.utils.CommonUtils;
import com.spark.zwanandroid.utils.PayKTHelper;

import java.util.List;

public class YjfAdapter extends BaseQuickAdapter<ToPayRespBean, BaseViewHolder> {

    public YjfAdapter(int layoutResId, List<ToPayRespBean> data) {
        super(layoutResId, data);
    }

    public YjfAdapter(List<ToPayRespBean> data) {
        super(R.layout.item_to_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ToPayRespBean item) {
        String realTime = "费用时间：";

        // Only the first ten characters of the start time are used. A missing value, or one
        // shorter than ten characters, leaves the label without a start time.
        if(item.getStartTime() != null
                && !TextUtils.isEmpty(item.getStartTime())
                && item.getStartTime().length() >= 10) {
            realTime += item.getStartTime().substring(0, 10);
        }

        if(item.getEndTime() != null
                && !TextUtils.isEmpty(item.getEndTime())
                && item.getEndTime().length() >= 10) {
            // The " - " separator is added only together with the end time, so a row with just a
            // start time shows no dangling dash.
            realTime += " - " + item.getEndTime().substring(0, 10);
        }

        String realArea = "收费面积：";

        if(item.getRoomOrParksite() != null && item.getRoomOrParksite().getAreaSize() != null) {
            // Concatenating with "" turns the area value into a String, which formatDecimal
            // expects.
            realArea += CommonUtils.formatDecimal("" + item.getRoomOrParksite().getAreaSize());
        }

        String realUnitPrice = "费用单价：";

        if(item.getUnitPrice() != null) {
            realUnitPrice += CommonUtils.formatDecimal("" + item.getUnitPrice());
        }

        helper.setText(R.id.tvRoom, item.getUserName())
                .setText(R.id.tvFee, item.getCostTypeName() + "-" + item.getCostName())
                .setText(R.id.tvPMF, PayKTHelper.Companion.generateFeeStr(item.getRealPayMoney()))
                .setImageResource(R.id.ivPMF, PayKTHelper.Companion.getCostImgResID(item.getCostType()))
                .setGone(R.id.tvTime, false)
                .setText(R.id.tvTime, realTime)
                .setGone(R.id.tvArea, false)
                .setText(R.id.tvArea, realArea)
                .setGone(R.id.tvUnitPrice, false)
                .setText(R.id.tvUnitPrice, realUnitPrice)
                .setGone(R.id.tvReduce, !(item.getReduceMoney() != null && item.getReduceMoney().floatValue() != 0))
                .setText(R.id.tvReduce, "减免金额：" + (item.getReduceMoney() == null ? "" : PayKTHelper.Companion.generateFeeStr(item.getReduceMoney())))
                .setGone(R.id.tvRemark, !("10".equals(item.getCostType()) && item.getRemark() != null && !TextUtils.isEmpty(item.getRemark())))
                .setText(R.id.tvRemark, "备注：" + (item.getRemark() != null ? item.getRemark() : ""));
    }
}
