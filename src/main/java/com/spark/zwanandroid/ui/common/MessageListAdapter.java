/*
 * Binds a NoticeInfo to one list row: content, time, an unread marker shown only when readFlag is
 * "0", and a colored type label chosen from sourceType. The codes "1" to "8" match the ones
 * MessageListActivity switches on when a row is tapped.
 */
package com.spark.zwanandroid.ui.common;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.notice.NoticeInfo;

public class MessageListAdapter extends BaseQuickAdapter<NoticeInfo, BaseViewHolder> {
    public MessageListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeInfo item) {
        helper.setText(R.id.tvTitle, item.getContent())
                .setText(R.id.tvTime, item.getCreateTimeNow())
                .setVisible(R.id.ivRead, "0".equals(item.getReadFlag()));
        // A null sourceType is treated as "" and so falls to the default branch.
        switch (item.getSourceType() == null ? "" : item.getSourceType()) {
            case "1":
                helper.setBackgroundResource(R.id.tv_type, R.drawable.bg_shape_wark_source_6);
                helper.setText(R.id.tv_type, "通知公告");
                break;
            case "2":
                helper.setBackgroundResource(R.id.tv_type, R.drawable.bg_shape_wark_source_4);
                helper.setText(R.id.tv_type, "调查问卷");
                break;
            case "3":
                helper.setBackgroundResource(R.id.tv_type, R.drawable.bg_shape_wark_source_1);
                helper.setText(R.id.tv_type, "报事信息");
                break;
            case "4":
                helper.setBackgroundResource(R.id.tv_type, R.drawable.bg_shape_wark_source_3);
                helper.setText(R.id.tv_type, "工单任务");
                break;
            case "5":
                helper.setBackgroundResource(R.id.tv_type, R.drawable.bg_shape_wark_source_2);
                helper.setText(R.id.tv_type, "装修任务");
                break;
            case "6":
                helper.setBackgroundResource(R.id.tv_type, R.drawable.bg_shape_wark_source_5);
                helper.setText(R.id.tv_type, "付款计划");
                break;
            case "7":
                helper.setBackgroundResource(R.id.tv_type, R.drawable.bg_shape_wark_source_7);
                helper.setText(R.id.tv_type, "车辆管理");
                break;
            // "7" and "8" share the same background and differ only in label text.
            case "8":
                helper.setBackgroundResource(R.id.tv_type, R.drawable.bg_shape_wark_source_7);
                helper.setText(R.id.tv_type, "资产管理");
                break;
            // Any other code gets a transparent background and an empty label. Because rows are
            // recycled, this reset keeps a row from showing the label of the item it last held.
            default:
                helper.setBackgroundColor(R.id.tv_type, Utils.getApp().getResources().getColor(R.color.transcolor));
                helper.setText(R.id.tv_type, "");
                break;

        }
    }
}
