/*
 * Binds each repair request to a list row: convert fills in the status, report time, receivable
 * time and problem text, and getStatusStr turns the numeric status code into its label.
 */
package com.spark.zwanandroid.ui.common;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.RepairDetailBean;

import java.util.List;

/**
 * 报修
 */
public class BxAdapter extends BaseQuickAdapter<RepairDetailBean, BaseViewHolder> {


    public BxAdapter(int layoutResId, List<RepairDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairDetailBean item) {
        helper.setText(R.id.tv_type, getStatusStr(item.getRepairStatus()))
                .setText(R.id.tv_bxsj, "报修时间：\n" + item.getCreatTime())
                .setText(R.id.tv_jdsj, "可接待时间：\n" + item.getSubscribeTime())
                .setText(R.id.tv_wtxq, "问题详情：\n" + item.getRepairContent())
                .setGone(R.id.tv_jdsj, TextUtils.isEmpty(item.getSubscribeTime()));
    }

    private String getStatusStr(String status) {
        // Null, empty and unknown codes all fall back to 待定: "7" gives 待回访, the status
        // BaoXiuFragment sends to the feedback screen, while "11" gives 待定.
        if (TextUtils.isEmpty(status)) {
            return "待定";
        }
        switch (status) {
            case "1":
                return "待处理";
            case "2":
                return "已生成维修单";
            case "3":
                return "已处理";
            case "4":
                return "已派工";
            case "5":
                return "待维修";
            case "6":
                return "待收费";
            case "7":
                return "待回访";
            case "8":
                return "回访完成";
            case "9":
                return "已关闭";
            case "10":
                return "已完成";
            default:
                return "待定";
        }
    }
}
