/*
 * Serializable car record with brand, plate, numbering, community, driver licence, user, parking,
 * contract, change-flag, date and status fields, plus a selection flag. The getters from carBrand
 * through remark turn a null field into "", while the later ones return the stored value, so
 * callers may still get null from them. The two date getters reformat their text on every read
 * instead of at set time, so the stored value stays as it was given. Equality and hashing use only
 * the raw id field.
 */
package com.spark.zwanandroid.model.beans;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * 车辆信息
 */
public class CarEntity implements Serializable {
    //品牌
    private String carBrand;
    //车颜色
    private String carColor;
    //车牌号
    private String carLicense;
    //车辆编号
    private String carNo;
    //小区ID
    private String communityId;
    //驾驶证件编号
    private String driverLicense;
    //车辆ID
    private String id;
    //备注信息
    private String remark;
    //使用人ID
    private String userId;
    //使用人
    private String useName;
    //使用人电话
    private String usePhone;
    //小区
    private String useNature;
    //车位名称
    private String parkSpaceName;
    //停车名称
    private String parkName;
    //车辆合同Id
    private String carContractId;
    //合同类型
    private String contractStatus;
    //变更标志
    private String changeFlag;
    //进场时间
    private String startTime;
    //离场时间
    private String endTime;

    /**
     * The code sets no comment or value range for this. It is returned unchanged, null included.
     */
    private String status;

    /**
     * Not part of equals or hashCode, so two records that differ only in selection still compare
     * equal.
     */
    private boolean selected;

    public String getCarBrand() {
        return null == carBrand ? "" : carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarColor() {
        return null == carColor ? "" : carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getCarLicense() {
        return null == carLicense ? "" : carLicense;
    }

    public void setCarLicense(String carLicense) {
        this.carLicense = carLicense;
    }

    public String getCarNo() {
        return null == carNo ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCommunityId() {
        return null == communityId ? "" : communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getDriverLicense() {
        return null == driverLicense ? "" : driverLicense;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public String getId() {
        return null == id ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return null == remark ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * From here on the getters return fields as stored, without the null-to-"" mapping used above.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUseName() {
        return useName;
    }

    public void setUseName(String useName) {
        this.useName = useName;
    }

    public String getUsePhone() {
        return usePhone;
    }

    public void setUsePhone(String usePhone) {
        this.usePhone = usePhone;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getParkSpaceName() {
        return parkSpaceName;
    }

    public void setParkSpaceName(String parkSpaceName) {
        this.parkSpaceName = parkSpaceName;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getCarContractId() {
        return carContractId;
    }

    public void setCarContractId(String carContractId) {
        this.carContractId = carContractId;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getUseNature() {
        return useNature;
    }

    public void setUseNature(String useNature) {
        this.useNature = useNature;
    }

    public String getChangeFlag() {
        return changeFlag;
    }

    public void setChangeFlag(String changeFlag) {
        this.changeFlag = changeFlag;
    }

    /**
     * A null or empty value is returned unchanged, so this can return null. Any other value is
     * parsed with the yyyy-MM-dd pattern and formatted back with it. Because parsing reads only
     * the leading text, a stored date followed by a time of day comes back as the date alone.
     */
    public String getStartTime() {
        if (!TextUtils.isEmpty(startTime)) {
            return TimeUtils.date2String(TimeUtils.string2Date(startTime, "yyyy-MM-dd"), "yyyy-MM-dd");
        }
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Uses the same parse-and-reformat step as getStartTime, and likewise returns null or ""
     * untouched.
     */
    public String getEndTime() {
        if (!TextUtils.isEmpty(endTime)) {
            return TimeUtils.date2String(TimeUtils.string2Date(endTime, "yyyy-MM-dd"), "yyyy-MM-dd");
        }
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Compares the raw id field, not getId, so a null id and an empty id are unequal even though
     * getId shows "" for both. Two records with null ids are equal to each other. The getClass
     * check keeps subclasses from matching this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CarEntity that = (CarEntity) o;
        return Objects.equals(id, that.id);
    }

    /**
     * Hashes only id, so it agrees with equals: records that are equal by id get the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
