/*
 * Binds each WorkBean row of the task list, choosing the label, badge background and three detail
 * lines from the item's numeric source, with a null source treated as 0. Every row first resets
 * tv_daishoufei to gone and tv_wtxq to visible, because a recycled holder keeps whatever state a
 * previous item of another source left on it. Sources 0 to 8 each have their own layout of fields,
 * and some of them also show or hide tv_address. getOrderName turns the JSON array in districtNews
 * into the service name shown for source 8.
 */
package com.spark.zwanandroid.ui.property;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonSyntaxException;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.utils.StringUtils;

import java.util.List;

public class TodayWorkAdapter extends BaseQuickAdapter<WorkBean, BaseViewHolder> {
    private final boolean mIsToDo;

    public TodayWorkAdapter(List<WorkBean> list, boolean isToDo) {
        super(R.layout.item_today_work_list, list);
        mIsToDo = isToDo;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkBean item) {
        // The room number written to tv_address here is overwritten with districtNews for sources
        // 0 and 1, and stays for the other sources that keep the view visible.
        helper.setText(R.id.tv_address, item.getRoomNum())
                .setText(R.id.tv_ddbh, "工单编号：" + item.getOrderNum());
        // Both resets must come before the switch, since only source 4 turns the badge back on and
        // only sources 0 and 1 may hide tv_wtxq.
        helper.findView(R.id.tv_daishoufei).setVisibility(View.GONE);
        helper.findView(R.id.tv_wtxq).setVisibility(View.VISIBLE);
        String title="维保任务";
        // A null source falls into case 0, the same layout as a maintenance task.
        switch (item.getSource() == null ? 0 : item.getSource()) {
            case 0:
                // byFrequency 0 gives the maintenance label, any other value the inspection label;
                // the deadline line is hidden when the end time is empty.
                helper.setBackgroundResource(R.id.tv_type, R.drawable.bg_shape_wark_source_1)
                        .setText(R.id.tv_type, item.getByFrequency()==0 ? title : "巡检任务")
                        .setText(R.id.tv_bxsj, "工作内容："+item.getJobContent())
                        .setText(R.id.tv_yysj, "设备名称："+item.getFacilityName())
                        .setText(R.id.tv_wtxq, "截止日期："+item.getEndTime())
                        .setGone(R.id.tv_wtxq, TextUtils.isEmpty(item.getEndTime()));
                // tv_address shows districtNews here instead of the room number.
                helper.findView(R.id.tv_address).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_address,item.getDistrictNews());
                break;
            case 1:
                // Matches source 0 except that the second line shows the maintenance name instead
                // of the equipment name.
                helper.setBackgroundResource(R.id.tv_type, R.drawable.bg_shape_wark_source_1)
                        .setText(R.id.tv_type, item.getByFrequency()==0 ? title : "巡检任务")
                        .setText(R.id.tv_bxsj, "工作内容："+item.getJobContent())
                        .setText(R.id.tv_yysj, "维保名称："+item.getMaintenanceName())
                        .setText(R.id.tv_wtxq, "截止日期："+item.getEndTime())
                        .setGone(R.id.tv_wtxq, TextUtils.isEmpty(item.getEndTime()));
                helper.findView(R.id.tv_address).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_address,item.getDistrictNews());
                break;
            case 2:
                helper.setBackgroundResource(R.id.tv_type, R.drawable.bg_shape_wark_source_2)
                        .setText(R.id.tv_type, "计划任务")
                        .setText(R.id.tv_bxsj, "工作内容："+item.getJobContent())
                        .setText(R.id.tv_yysj, "开始时间："+item.getStartTime())
                        .setText(R.id.tv_wtxq, "结束时间："+item.getEndTime());
                // Sources 2, 3, 5 and 6 hide tv_address, so no room or district line shows for
                // them.
                helper.findView(R.id.tv_address).setVisibility(View.GONE);
                break;
            case 3:
                helper.setBackgroundResource(R.id.tv_type, R.drawable.bg_shape_wark_source_3)
                        .setText(R.id.tv_type, "装修验收")
                        .setText(R.id.tv_bxsj, "开始时间："+item.getStartTime())
                        .setText(R.id.tv_yysj, "房间号："+item.getRoomNum())
                        .setText(R.id.tv_wtxq, "备注："+item.getRemark());
                helper.findView(R.id.tv_address).setVisibility(View.GONE);
                break;
            case 4:
                helper.setBackgroundResource(R.id.tv_type, R.drawable.bg_shape_wark_source_4)
                        .setText(R.id.tv_type, "维修任务")
                        .setText(R.id.tv_bxsj, "报修时间："+item.getStartTime())
                        .setText(R.id.tv_yysj, "预约时间："+ StringUtils.getString(item.getSubscribeTime()))
                        .setText(R.id.tv_wtxq, "问题详情："+item.getJobContent());
                helper.findView(R.id.tv_address).setVisibility(View.VISIBLE);
                // The badge shows only when sourceStatus is exactly "6"; the null check keeps
                // contentEquals from being called on null.
                if (item.getSource()==4 && item.getSourceStatus() != null && "6".contentEquals(item.getSourceStatus())) {
                    helper.findView(R.id.tv_daishoufei).setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                helper.setBackgroundResource(R.id.tv_type, R.drawable.bg_shape_wark_source_5)
                        .setText(R.id.tv_type, "审图任务")
                        .setText(R.id.tv_bxsj, "房屋面积："+item.getFloorSpace())
                        .setText(R.id.tv_yysj, "房间号："+item.getRoomNum())
                        .setText(R.id.tv_wtxq, "备注："+item.getRemark());
                helper.findView(R.id.tv_address).setVisibility(View.GONE);
                break;
            case 6:
                helper.setBackgroundResource(R.id.tv_type, R.drawable.bg_shape_wark_source_7)
                        .setText(R.id.tv_type, "巡视任务")
                        .setText(R.id.tv_bxsj, "开始时间："+item.getStartTime())
                        .setText(R.id.tv_yysj, "房间号："+item.getRoomNum())
                        .setText(R.id.tv_wtxq, "备注："+item.getRemark());
                helper.findView(R.id.tv_address).setVisibility(View.GONE);
                break;
            case 7:
                helper.setBackgroundResource(R.id.tv_type, R.drawable.bg_shape_wark_source_6)
                        .setText(R.id.tv_type, "入户抄表")
                        .setText(R.id.tv_bxsj, "工作内容："+item.getJobContent())
                        .setText(R.id.tv_yysj, "设备编号："+item.getJobContent())
                        .setText(R.id.tv_wtxq, "");
                helper.findView(R.id.tv_address).setVisibility(View.VISIBLE);
                break;
            case 8:
                helper.setBackgroundResource(R.id.tv_type, R.drawable.bg_shape_wark_source_4)
                        .setText(R.id.tv_type, "订单任务")
                        .setText(R.id.tv_bxsj, "截止日期："+item.getEndTime())
                        .setText(R.id.tv_yysj, "服务名称："+getOrderName(item.getDistrictNews()))
                        .setText(R.id.tv_wtxq, "工作内容："+item.getJobContent());
                helper.findView(R.id.tv_address).setVisibility(View.VISIBLE);
                break;
            // An unknown source leaves tv_type, tv_bxsj and tv_yysj with the text the recycled
            // holder already had.
            default:

                break;
        }
    }

    // districtNews holds a JSON string array; join it with commas, or return it as is if it isn't JSON
    private String getOrderName(String districtNews) {
        try {
            // A JSON array such as ["A","B"] parses to two strings, and malformed input throws
            // JsonSyntaxException.
            String[] districtNewsStr = GsonUtils.fromJson(districtNews, String[].class);
            // A null parse result, for example from a null districtNews, gives an empty service
            // name.
            if (districtNewsStr == null) return "";
            String orderName= "";
            for (int i = 0; i < districtNewsStr.length; i++) {
               orderName += districtNewsStr[i]+",";
            }
            // Drops the trailing comma: ["A","B"] builds "A,B," and returns "A,B", while an empty
            // array leaves "" untouched.
            if (!TextUtils.isEmpty(orderName)) {
                orderName = orderName.substring(0,orderName.length()-1);
            }
            return orderName;
        } catch (JsonSyntaxException e) {
            // Text that is not JSON, such as a plain service name, is shown as it is.
            return districtNews;
        }

    }
}
