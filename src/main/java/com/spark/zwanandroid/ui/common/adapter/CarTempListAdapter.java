/*
 * Fills the temporary-vehicle application row from a CarTempReq. It shows the plate, the apply
 * time and the visit purpose translated from a numeric code, and falls back to "无" when the
 * content is blank.
 */
package com.spark.zwanandroid.ui.common.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.CarTempReq;

public class CarTempListAdapter extends BaseQuickAdapter<CarTempReq, BaseViewHolder> {

    public CarTempListAdapter() {
        super(R.layout.adapter_car_temp_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CarTempReq bean) {
        baseViewHolder.setText(R.id.tv_cph, bean.getCarNo())
                .setText(R.id.tvApplyTime, "申请时间：" + bean.getApplyTime())
                .setText(R.id.tvPurposeType, "来访目的：" + getPurposeType(bean.getPurposeType()))
                .setText(R.id.tvContentRemark, "来访事由：")
                .setText(R.id.tvContent, TextUtils.isEmpty(bean.getContent()) ? "无" : bean.getContent());
    }

    /**
     * Maps the purpose code strings "1", "2" and "3" to their labels, for example "2" gives "送货".
     * Any other value returns "", so the row shows only the "来访目的：" prefix.
     */
    private String getPurposeType(String value){
        switch (value){
            case "1":
                return "搬家";
            case "2":
                return "送货";
            case "3":
                return "特需";
        }
        return "";
    }
}
