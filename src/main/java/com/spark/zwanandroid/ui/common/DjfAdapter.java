/*
 * Renders each pending fee record as a row. The row shows the user name, fee type and name,
 * amount, billing period, area, unit price, any reduction and a remark, plus a tick image that
 * reflects the record's checked flag. The constructor registers the tick as a child-click view so
 * the owning list can react to taps on it. convert fills one row from one record each time the row
 * is bound.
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

public class DjfAdapter extends BaseQuickAdapter<ToPayRespBean, BaseViewHolder> {

    public DjfAdapter(List<ToPayRespBean> list) {
        super(R.layout.item_to_pay,list);
        // Taps on the tick view reach the adapter's child-click listener instead of only the row's
        // item-click listener.
        addChildClickViewIds(R.id.ivCheck);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ToPayRespBean bean) {
        String timeStr = "费用时间：";
        // Only the first ten characters of each time are shown: a 19-character value keeps its
        // first 10. A value shorter than 10 is skipped, which leaves just the label or only the
        // end part.
        if (bean.getStartTime() != null && !TextUtils.isEmpty(bean.getStartTime()) && bean.getStartTime().length() >= 10) {
            timeStr += bean.getStartTime().substring(0, 10);
        }
        if (bean.getEndTime() != null && !TextUtils.isEmpty(bean.getEndTime()) && bean.getEndTime().length() >= 10) {
            timeStr = timeStr + " - " + bean.getEndTime().substring(0, 10);
        }

        Float payMoney = bean.getPayMoney();
        Float reduceMoney = bean.getReduceMoney();

        String areaStr = "收费面积：";
        if (bean.getRoomOrParksite() != null && bean.getRoomOrParksite().getAreaSize() != null) {
            // Area and unit price are converted to strings and formatted by
            // CommonUtils.formatDecimal; a null value leaves the label on its own.
            areaStr += CommonUtils.formatDecimal("" + bean.getRoomOrParksite().getAreaSize());
        }
        String unitPriceStr = "费用单价：";
        if (bean.getUnitPrice() != null) {
            unitPriceStr += CommonUtils.formatDecimal("" + bean.getUnitPrice());
        }
        // The reduction line is hidden when the reduction is null or zero. The remark line is
        // shown only for cost type "10" with a non-empty remark. The time, area and unit price
        // lines are made visible on every bind.
        baseViewHolder.setText(R.id.tvRoom, bean.getUserName())
                .setText(R.id.tvFee, bean.getCostTypeName() + "-" + bean.getCostName())
                .setText(R.id.tvPMF, PayKTHelper.Companion.generateFeeStr(payMoney))
                .setImageResource(R.id.ivPMF, PayKTHelper.Companion.getCostImgResID(bean.getCostType()))
                .setGone(R.id.tvTime,false)
                .setText(R.id.tvTime, timeStr)
                .setGone(R.id.tvArea,false)
                .setText(R.id.tvArea, areaStr)
                .setGone(R.id.tvUnitPrice,false)
                .setText(R.id.tvUnitPrice, unitPriceStr)
                .setGone(R.id.tvReduce, bean.getReduceMoney() == null || bean.getReduceMoney() == 0)
                .setText(R.id.tvReduce, "减免金额：" + (bean.getReduceMoney() == null ? "" : PayKTHelper.Companion.generateFeeStr(bean.getReduceMoney())))
                .setGone(R.id.tvRemark, !"10".equals(bean.getCostType()) || (bean.getRemark() == null || TextUtils.isEmpty(bean.getRemark())))
                .setText(R.id.tvRemark, "备注：" + (bean.getRemark() != null ? bean.getRemark() : ""));

        // The tick image is recomputed from the checked flag on every bind, so changing a record's
        // flag and redrawing the list updates it.
        baseViewHolder.setImageResource(R.id.ivCheck,bean.getChecked() ? R.mipmap.ic_checked : R.drawable.bg_rb_unselected);

    }
}
