/*
 * Shows an order's repair history, one entry per row, with a status, operator and time, the repair
 * opinion, the people involved, and a five-column photo grid built from comma-separated file
 * paths. It uses the same row layout as OrderHistoryAdapter but reads the repair fields and has
 * one status table. A row whose opinion equals a fixed text shows a fixed status label instead of
 * the mapped status.
 */
package com.spark.zwanandroid.ui.property.adapter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;
import com.spark.zwanandroid.ui.common.CommonPictureGridAdapter;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.PictureSelectUtil;

import java.util.ArrayList;
import java.util.List;

public class RepairHistoryAdapter extends BaseQuickAdapter<RepairHistoryRespBean, BaseViewHolder> {
    private Activity activity;

    public RepairHistoryAdapter(Activity activity) {
        super(R.layout.item_repair_history);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, RepairHistoryRespBean item) {
        // The operator follows the same rule as OrderHistoryAdapter: a fixed label when there is
        // no name, and "-phone" appended only when a phone exists. The separator line is hidden on
        // the last row, compared by adapter position.
        holder.setText(R.id.tv_status, "支付完成".equals(item.getRepairOpinion())?"已收费":getStatus(item.getRepairStatus()))
                .setText(R.id.tv_operator, TextUtils.isEmpty(item.getUpdateByName()) ? "管理员" : item.getUpdateByName() + (TextUtils.isEmpty(item.getUpdateByPhone()) ? "" : "-" + item.getUpdateByPhone()))
                .setText(R.id.tv_operate_time, item.getHandleTime())
                .setText(R.id.tv_content, item.getRepairOpinion())
                .setGone(R.id.ll_content, TextUtils.isEmpty(item.getRepairOpinion()))
                .setGone(R.id.tv_photo, TextUtils.isEmpty(item.getFilePath()))
                .setGone(R.id.view_line, holder.getAdapterPosition() == getData().size() - 1);

        String peopleName = item.getPeopleName();
        String peoplePhone = item.getPeoplePhone();
        // Names and phones are paired by index, and a name with no phone at its index is shown
        // without the dash, so names "A,B" with phone "1" give "A-1" then "B".
        if (!TextUtils.isEmpty(peopleName) && !TextUtils.isEmpty(peoplePhone)) {
            String[] names = peopleName.split(",");
            String[] phones = peoplePhone.split(",");
            String peopleInfo = "";
            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                if (!TextUtils.isEmpty(name)) {
                    if (i == 0) {
                        peopleInfo = name + (i < phones.length ? "-" + phones[i] : "");
                    } else {
                        peopleInfo += "\n" + name + (i < phones.length ? "-" + phones[i] : "");
                    }
                }
            }
            holder.setGone(R.id.ll_people, false)
                    .setText(R.id.tv_people, peopleInfo);
        } else {
            holder.setGone(R.id.ll_people, true);
        }

        // Empty paths are skipped, and each remaining path is prefixed with
        // Constants.BASE_URL_SHOW_IMG for both the grid and the preview.
        if (!TextUtils.isEmpty(item.getFilePath())) {
            String[] urls = item.getFilePath().split(",");
            ArrayList<LocalMedia> imageList = new ArrayList<>();
            for (int i = 0; i < urls.length; i++) {
                if (!TextUtils.isEmpty(urls[i])) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setChooseModel(10);
                    localMedia.setPath(Constants.BASE_URL_SHOW_IMG + urls[i]);
                    localMedia.setCompressPath(Constants.BASE_URL_SHOW_IMG + urls[i]);
                    imageList.add(localMedia);
                }
            }
            RecyclerView recyclerView = holder.getView(R.id.rv_photo);
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
            CommonPictureGridAdapter adapter = new CommonPictureGridAdapter(imageList);
            adapter.setOnItemClickListener((ada, v, position) -> {
                PictureSelectUtil.showImagePreview(activity, imageList, position);
            });
            recyclerView.setAdapter(adapter);
        } else {
            RecyclerView recyclerView = holder.getView(R.id.rv_photo);
            recyclerView.setAdapter(null);
        }
    }

    /**
     * 工单状态
     */
    private String getStatus(String type) {
        // Empty and unknown codes give an empty label; this table ends at 51 and has no entry for
        // 100 or 200.
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        switch (type) {
            case "1":
                return "待处理";
            case "2":
                return "生成维修单";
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
            case "50":
                return "增员";
            case "51":
                return "转单";
        }
        return "";
    }
}
