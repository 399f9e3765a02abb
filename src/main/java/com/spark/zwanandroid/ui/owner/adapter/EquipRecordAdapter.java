/*
 * Binds each WorkBean to an item_equip_record_list row, showing its job content and its completion
 * time after fixed labels.
 */
package com.spark.zwanandroid.ui.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.WorkBean;

import java.util.List;

public class EquipRecordAdapter extends BaseQuickAdapter<WorkBean, BaseViewHolder> {
    public EquipRecordAdapter(List<WorkBean> data) {
        super(R.layout.item_equip_record_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkBean item) {
        // The content label ends with a line break, so the job text starts on its own line, while
        // the time stays on the same line as its label.
        helper.setText(R.id.tv_content, "工作内容：\n" + item.getJobContent())
                .setText(R.id.tv_time, "完成时间：" + item.getOverDate());
    }
}
