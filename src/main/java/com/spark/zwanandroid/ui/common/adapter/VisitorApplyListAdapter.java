/*
 * Shows VisitorApply rows in the same layout as the temporary-vehicle list. The visitor name goes
 * into the plate slot, the visit time into the apply-time slot and the phone number into the
 * purpose slot.
 */
package com.spark.zwanandroid.ui.common.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.VisitorApply;

public class VisitorApplyListAdapter extends BaseQuickAdapter<VisitorApply, BaseViewHolder> {

    public VisitorApplyListAdapter() {
        super(R.layout.adapter_car_temp_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VisitorApply bean) {
        baseViewHolder.setText(R.id.tv_cph, bean.getVisitorName())
                .setText(R.id.tvApplyTime, "来访时间：" + bean.getIntoTime())
                .setText(R.id.tvPurposeType, "手机号码：" + bean.getVisitorTel())
                .setText(R.id.tvContentRemark, "来访事由：")
                .setText(R.id.tvContent, TextUtils.isEmpty(bean.getVisitorReason()) ? "无" : bean.getVisitorReason());
    }
}
