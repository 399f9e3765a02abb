/*
 * Renders each SaveRenovationReq as a list row for ZhuangXiuFragment, filling in status, room,
 * times, applicant details and a close reason. convert runs once per row and turns the status code
 * into display text through generateStatusStr.
 */
package com.spark.zwanandroid.ui.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.SaveRenovationReq;

import java.util.List;

public class ZxAdapter extends BaseQuickAdapter<SaveRenovationReq, BaseViewHolder> {


    public ZxAdapter(int layoutResId, List<SaveRenovationReq> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaveRenovationReq item) {
        // Each setter returns the helper, so the calls chain. The reason row is visible only for
        // status "62", the code labelled 已关闭 below. Its text is still set for every row but stays
        // hidden for the others.
        helper.setText(R.id.tv_type, generateStatusStr(item.getRenovationStatus()))
                .setText(R.id.tv_address, item.getRoomName())
                .setText(R.id.tv_tjsj, "提交时间：" + item.getCreateTime())
                .setText(R.id.tv_owner, "业主：" + item.getApplyName())
                .setText(R.id.tv_tel, "手机号：" + item.getApplyTel())
                .setText(R.id.tv_zxsj, "预计装修时间：" + item.getRenovationStartTime())
                .setGone(R.id.tv_reason, !"62".equals(item.getRenovationStatus()))
                .setText(R.id.tv_reason, "关闭原因：" + item.getStatusRemark())
        ;
    }

    /**
     * Maps status codes to labels, and any code not listed, such as "12", keeps the default 待定.
     * Several codes share one label: "6" and "61", "4" and "63", and "9" and "14", so for example
     * "61" shows the same text as "6".
     */
    private String generateStatusStr(String status) {
        String txt = "待定";
        switch (status) {
            case "0":
                txt = "待提交";
                break;
            case "1":
                txt = "待审核";
                break;
            case "2":
                txt = "审核不通过";
                break;
            case "3":
                txt = "待审图";
                break;
            case "5":
                txt = "审图不通过";
                break;
            case "6":
            case "61":
                txt = "待缴费";
                break;
            case "4":
            case "63":
                txt = "生成缴费单";
                break;
            case "7":
                txt = "已缴费";
                break;
            case "13":
                txt = "待退款";
                break;
            case "64":
                txt = "开启巡视";
                break;
            case "10":
                txt = "验收不通过";
                break;
            case "11":
                txt = "生成结算单";
                break;
            case "8":
                txt = "待验收";
                break;
            case "9":
            case "14":
                txt = "已完成";
                break;
            case "62":
                txt = "已关闭";
                break;
        }
        return txt;
    }
}
