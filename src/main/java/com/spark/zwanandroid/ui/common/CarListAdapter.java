/*
 * Binds each CarEntity to one row of adapter_car_list. Comma-separated code strings on the entity
 * become readable labels for use type, contract status and vehicle status. The use type sets the
 * type label and, through isChuzhi, whether the validity period is replaced by a placeholder.
 * Selection state comes from outside: callers pass a list through setSelect and turn multi-select
 * on or off with setShowCheckBox, and each of these redraws the whole list.
 */
package com.spark.zwanandroid.ui.common;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.CarEntity;

import java.util.ArrayList;
import java.util.List;

public class CarListAdapter extends BaseQuickAdapter<CarEntity, BaseViewHolder> {

  /**
   * Entities whose rows show the checked icon. Membership is tested with contains, so it depends
   * on CarEntity's equals.
   */
  private List<CarEntity> select = new ArrayList<>();
  //是否多选
  private boolean showCheckBox;

  public CarListAdapter() {
    super(R.layout.adapter_car_list);
    // Registers the delete icon for the base adapter's child-click callback, so taps on it go to
    // the child-click listener rather than to the row click.
    addChildClickViewIds(R.id.iv_delete);
  }

  public void setShowCheckBox(boolean showCheckBox) {
    this.showCheckBox = showCheckBox;
    notifyDataSetChanged();
  }

  @Override
  protected void convert(BaseViewHolder helper, CarEntity carEntity) {
    //使用性质
    String userNature = carEntity.getUseNature();
    String busTypeStr = getBusTypeStr(userNature);

    //有效时间
    String time;
    String startTime = carEntity.getStartTime();
    // Four cases, by which of start S and end E are empty: both present gives "有效时间：S 至 E", only S
    // gives "开始时间：S", only E gives "有效时间：至 E", and neither leaves just the label.
    if (TextUtils.isEmpty(startTime)) {
      if (TextUtils.isEmpty(carEntity.getEndTime())) {
        time = "有效时间：";
      } else {
        time = "有效时间：至 " + carEntity.getEndTime();
      }
    } else {
      if (TextUtils.isEmpty(carEntity.getEndTime())) {
        time = "开始时间：" + startTime;
      } else {
        time = "有效时间：" + startTime + " 至 " + carEntity.getEndTime();
      }
    }
    //仅储值车位时不显示有效时间
    if (isChuzhi(userNature)) {
      // Overrides whatever the four cases built, so a pure stored-value type shows "--" even when
      // dates exist.
      time = "有效时间：--";
    }

    // A null park or space name prints as empty. With multi-select off the checkbox icon is
    // hidden, though its image is still chosen from select.
    helper.setText(R.id.tv_cph, carEntity.getCarNo())//车牌号
            .setText(R.id.tv_type, time)
            .setText(R.id.tv_bus_type, busTypeStr)
            .setText(R.id.tvPark, "停车场："
                    + (carEntity.getParkName() == null ? "" : carEntity.getParkName()))
            .setText(R.id.tvParkSpace, "车位信息："
                    + (carEntity.getParkSpaceName() != null ? carEntity.getParkSpaceName() : ""))
            .setText(R.id.tv_status, "车位状态：" + getCarStatusStr(carEntity.getContractStatus()))
            .setGone(R.id.iv_select, !showCheckBox)
            .setText(R.id.tvCarStatus, "车辆状态：" + getCarStatus(carEntity.getStatus()))
            .setImageResource(R.id.iv_select,
                    select.contains(carEntity) ? R.mipmap.login_check_box_sel : R.mipmap.login_checkbox);
  }

  /**
   * 获得适应类型
   */
  private String getBusTypeStr(String carNature) {
    if (TextUtils.isEmpty(carNature)) {
      return "";
    }
    StringBuffer buffer = new StringBuffer();
    // Unknown codes are skipped: "1,3" yields "月租车位,产权车位" and "9" yields "".
    String[] arr = carNature.split(",");
    for (String cara : arr) {
      if ("1".equals(cara)) {
        buffer.append("月租车位");
        buffer.append(",");
      } else if ("2".equals(cara)) {
        buffer.append("储值车位");
        buffer.append(",");
      } else if ("3".equals(cara)) {
        buffer.append("产权车位");
        buffer.append(",");
      }
    }
    String barTypeStr = buffer.toString();
    // Every appended label ends with a comma, so dropping the last character removes the trailing
    // one. The empty check avoids substring(0, -1).
    if (!TextUtils.isEmpty(barTypeStr)) { //去除结尾的,
      barTypeStr = barTypeStr.substring(0, barTypeStr.length() - 1);
    }
    return barTypeStr;
  }

  /**
   * 判断是不是储值车位
   */
  private boolean isChuzhi(String carNature) {
    if (TextUtils.isEmpty(carNature)) {
      return false;
    }
    String[] arr = carNature.split(",");
    // True only when the whole string is the single code "2". "2,1" is false, while "2," is true
    // because split drops trailing empty strings.
    if (arr.length == 1 && "2".equals(arr[0])) {
      return true;
    }
    return false;
  }

  /**
   * 返回车位合同申请状态
   */
  private String getCarStatusStr(String status) {
    if (TextUtils.isEmpty(status)) {
      return "";
    }
    StringBuffer buffer = new StringBuffer();
    // Unlike getBusTypeStr, no code is skipped: "1,12" gives "审核通过,待缴费", and ",1" gives "审核中,审核通过"
    // because the empty piece falls to the default.
    String[] arr = status.split(",");
    for (String cara : arr) {
      String sta = getStatusStr(cara);
      buffer.append(sta);
      buffer.append(",");
    }
    String carStatus = buffer.toString();
    if (!TextUtils.isEmpty(carStatus)) { //去除结尾的,
      carStatus = carStatus.substring(0, carStatus.length() - 1);
    }
    return carStatus;
  }

  /**
   * 获得车辆合同状态
   */
  private String getStatusStr(String status) {
    // Callers pass pieces from split, which are never null, so this switch never sees null.
    switch (status) {
      case "1":
        return "审核通过";
      case "21":
        return "审核通过";
      case "2":
        return "审核未通过";
      case "22":
        return "审核不通过";
      case "12":
        return "待缴费";
      default:
        return "审核中";
    }
  }

  /**
   * 获得车辆状态
   */
  private String getCarStatus(String status) {
    // The null guard is needed because a switch on a null String throws NullPointerException.
    if (status == null) {
      return "";
    }
    switch (status) {
      // Code "1" maps to an empty label, so that row shows only "车辆状态：".
      case "1":
        return "";
      case "21":
        return "审核通过";
      case "22":
        return "审核不通过";
      case "3":
        return "已开通";
      case "4":
        return "停用";
      case "5":
        return "审核不通过";
      default:
        return "审核中";
    }
  }

  public void setSelect(List<CarEntity> select) {
    // Keeps the caller's list itself, not a copy, so later changes to it appear on the next
    // redraw.
    this.select = select;
    notifyDataSetChanged();
  }
}
