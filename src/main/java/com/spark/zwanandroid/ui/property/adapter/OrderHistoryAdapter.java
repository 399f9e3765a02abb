/*
 * Shows one history entry per row: a status label, the operator and time, an opinion text, the
 * people involved, and a five-column photo grid. The type given at construction picks the table
 * that maps the status code to a label: 1 uses getStatus and any other value uses getOtherStatus.
 * Comma-separated bean fields are split into lines of people and into preview images. Tapping a
 * photo opens a preview of all that row's images, starting at the tapped one.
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

public class OrderHistoryAdapter extends BaseQuickAdapter<RepairHistoryRespBean, BaseViewHolder> {
    /**
     * Stays 1 when the single-argument constructor is used.
     */
    private int type = 1;
    private Activity activity;
    public OrderHistoryAdapter(Activity activity) {
        super(R.layout.item_repair_history);
        this.activity = activity;
    }

    public OrderHistoryAdapter(Activity activity,int type) {
        super(R.layout.item_repair_history);
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, RepairHistoryRespBean item) {
        String status = getStatus(item.getComplaintsStatus());
        // The operator falls back to a fixed label when no name is set, and the phone is appended
        // only when present, so name "A" with phone "123" gives "A-123". The opinion block is
        // hidden when empty, the photo label and grid are hidden when there are no image paths,
        // and the separator line is hidden on the last row.
        holder.setText(R.id.tv_status, type != 1 ? getOtherStatus(item.getComplaintsStatus()) : status)
                .setText(R.id.tv_operator, TextUtils.isEmpty(item.getUpdateByName()) ? "管理员" : item.getUpdateByName() + (TextUtils.isEmpty(item.getUpdateByPhone()) ? "" : "-" + item.getUpdateByPhone()))
                .setText(R.id.tv_operate_time, item.getHandleTime())
                .setText(R.id.tv_content, item.getComplaintsOpinion())
                .setGone(R.id.ll_content, TextUtils.isEmpty(item.getComplaintsOpinion()))
                .setGone(R.id.tv_photo, TextUtils.isEmpty(item.getImgPath()))
                .setGone(R.id.rv_photo, TextUtils.isEmpty(item.getImgPath()))
                .setGone(R.id.view_line, holder.getAdapterPosition() == getData().size() - 1);

        String peopleName = item.getPeopleName();
        String peoplePhone = item.getPeoplePhone();
        // Names and phones are both comma-separated and paired by index, and a name with no phone
        // at its index is paired with an empty string; names "A,B" with phones "1,2" give "A-1"
        // and "B-2" on two lines.
        if (!TextUtils.isEmpty(peopleName) && !TextUtils.isEmpty(peoplePhone)) {
            String[] names = peopleName.split(",");
            String[] phones = peoplePhone.split(",");
            String peopleInfo = "";
            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                String phone = i < phones.length ? phones[i] : "";
                // Empty names, such as the one between two adjacent commas, are skipped.
                if (!TextUtils.isEmpty(name)) {
                    if (i == 0) {
                        peopleInfo = name + "-" + phone;
                    } else {
                        peopleInfo += "\n" + name + "-" + phone;
                    }
                }

            }
            holder.setGone(R.id.ll_people, false)
                    .setText(R.id.tv_people, peopleInfo);
        } else {
            holder.setGone(R.id.ll_people, true);
        }

        // Each non-empty path is prefixed with Constants.BASE_URL_SHOW_IMG and used as both the
        // path and the compress path of a LocalMedia, so the grid and the preview read the same
        // URL.
        if (!TextUtils.isEmpty(item.getImgPath())) {
            String[] urls = item.getImgPath().split(",");
            ArrayList<LocalMedia> imageList = new ArrayList<>();
            for (int i = 0; i < urls.length; i++) {
                if(!TextUtils.isEmpty(urls[i])){
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setChooseModel(10);
                    localMedia.setPath(Constants.BASE_URL_SHOW_IMG + urls[i]);
                    localMedia.setCompressPath(Constants.BASE_URL_SHOW_IMG + urls[i]);
                    imageList.add(localMedia);
                }
            }

            RecyclerView recyclerView = holder.getView(R.id.rv_photo);
            // A new layout manager and grid adapter are made on every bind, so a recycled row with
            // photos shows only its own images.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
            CommonPictureGridAdapter adapter = new CommonPictureGridAdapter(imageList);
            // The lambda captures this row's imageList, so the clicked position indexes the same
            // list that the grid shows.
            adapter.setOnItemClickListener((ada,v,position)->{
                PictureSelectUtil.showImagePreview(activity,imageList,position);
            });
            recyclerView.setAdapter(adapter);
        }

    }

    /**
     * type 为 1 时的工单状态
     */
    private String getStatus(String type){
        // Null or empty codes give an empty label, as do codes not in the table; codes 3 and 9
        // share a label, as do 2 and 100.
        if(TextUtils.isEmpty(type)){
            return "";
        }
        switch (type){
            case "1":
                return "待处理";
            case "2":
                return "勘验";
            case "3":
                return "已关闭";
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
            case "100":
                return "勘验";
            case "200":
                return "已处理";
        }
        return "";
    }
    /**
     * 其他 type 时的工单状态
     */
    private String getOtherStatus(String type){
        // This table differs from getStatus only for codes 2 and 4; every other code, including
        // empty and unknown ones, maps the same way.
        if(TextUtils.isEmpty(type)){
            return "";
        }
        switch (type){
            case "1":
                return "待处理";
            case "2":
                return "已完成";
            case "3":
                return "已关闭";
            case "4":
                return "待整改";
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
            case "100":
                return "勘验";
            case "200":
                return "已处理";
        }
        return "";
    }
}
