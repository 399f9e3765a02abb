/*
 * Holds one record of job data: String ids, times and descriptive text, Integer codes such as
 * tenantId, jobStatus, planMajor, source, byFrequency and whetherAddPeople, and a list of picture
 * paths. Getters follow two rules. The String getters from getId to getRepairNum map null to the
 * empty string, except getSourceStatus. That getter, getDeptPeopleId, getIsToday, the Integer
 * getters, getPicturePath and every getter from getDistrictId on return the raw field, which may
 * be null. Setters store values unchanged, and the object is Serializable.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

public class WorkBean implements Serializable {
    /**
     * deptPeopleId is returned as stored, so it can be null, unlike getDeptPeopleName and
     * getDeptPeopleTel, which return the empty string for null.
     */
    public String getDeptPeopleId() {
        return deptPeopleId;
    }

    public void setDeptPeopleId(String deptPeopleId) {
        this.deptPeopleId = deptPeopleId;
    }

    private String id;
    /**
     * tenantId is an Integer wrapper rather than an int, so an absent value stays null. Unboxing
     * it, for example by comparing it to an int literal or assigning it to an int, throws
     * NullPointerException.
     */
    private Integer tenantId;
    private String jobPlanId;
    private String communityId;
    /**
     * overDate, subscribeTime and createTime are Strings with no date format or parsing applied in
     * this class. Of the three, only the overDate getter replaces null with empty.
     */
    private String overDate;
    private String orderNum;
    private String startTime;
    private String endTime;
    /**
     * jobStatus has no default, and its getter returns null until it is set. A switch or an int
     * comparison on it needs a null check first.
     */
    private Integer jobStatus;
    private String planNum;
    private Integer planMajor;
    private String maintenanceName;
    private String jobContent;
    /**
     * floorSpace is a String, so any numeric use needs parsing by the caller, and an unset value
     * reads as the empty string.
     */
    private String floorSpace;
    private String roomNum;
    private String roomId;
    private String facilityName;
    private String facilityId;
    private Integer source;
    private String sourceId;
    private String sourceStatus;
    private String phoneNum;
    private Integer byFrequency;
    private String maintenanceDeptId;
    private String deptPeopleId;
    private String deptPeopleName;
    private String deptPeopleTel;
    /**
     * whetherAddPeople is an Integer while whetherAdopt is a String. One is read numerically after
     * a null check, the other as text.
     */
    private Integer whetherAddPeople;
    private String remark;
    private String remarkPeople;
    private String repairNum;


    private String districtId;
    private String districtNews;
    private String subscribeTime;

    /**
     * The getter returns this list reference directly, with no null substitution. Callers get null
     * when it is unset and otherwise share the stored list, so changes made through the returned
     * list affect this object.
     */
    private List<String> picturePath;
    private String isToday;
    private String guaranteeUserId;
    private String createTime;
    private String type1;
    private String typeName1;


   private String type2;
    private String typeName2;


    private String type3;
    private String typeName3;

    private String whetherAdopt;

    /**
     * isToday is returned as stored, so it is null when unset, unlike the neighbouring getId.
     */
    public String getIsToday() {
        return isToday;
    }


    /**
     * Null becomes the empty string, so an unset id and an empty id look alike to callers.
     */
    public String getId() {
        if(id==null){
            return "";
        }else {
        return id;}
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getJobPlanId() {
        if(jobPlanId==null){
            return "";
        }else {
        return jobPlanId;}
    }

    public void setJobPlanId(String jobPlanId) {
        this.jobPlanId = jobPlanId;
    }

    public String getCommunityId() {
        if(communityId==null){
            return "";
        }else{
        return communityId;}
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getOverDate() {
        if(overDate==null){
            return "";
        }else {
        return overDate;}
    }

    public void setOverDate(String overDate) {
        this.overDate = overDate;
    }

    public String getOrderNum() {
        if(orderNum==null){
            return "";
        }else {
        return orderNum;}
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * startTime and endTime are Strings returned as given, or empty when null. They are neither
     * parsed nor compared with each other here.
     */
    public String getStartTime() {
        if(startTime==null){
            return "";
       }else{
        return startTime;
    }}

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        if(endTime==null){
            return "";
        }else{
       return endTime;}
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(Integer jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getPlanNum() {
        if(planNum==null){
            return "";
        }else{
        return planNum;}
    }

    public void setPlanNum(String planNum) {
        this.planNum = planNum;
    }

    public Integer getPlanMajor() {
        return planMajor;
    }

    public void setPlanMajor(Integer planMajor) {
        this.planMajor = planMajor;
    }

    public String getMaintenanceName() {
        if(maintenanceName==null){
            return "";
        }else {
            return maintenanceName;}
    }

    public void setMaintenanceName(String maintenanceName) {
        this.maintenanceName = maintenanceName;
    }

    public String getJobContent() {
       if(jobContent==null){
           return "";
       }else {
        return jobContent;}
    }

    public void setJobContent(String jobContent) {
        this.jobContent = jobContent;
    }

    public String getFloorSpace() {
        if(floorSpace==null){
            return "";
        }else {
        return floorSpace;}
    }

    public void setFloorSpace(String floorSpace) {
        this.floorSpace = floorSpace;
    }

    public String getRoomNum() {
       if(roomNum==null){
           return "";
       }else {
        return roomNum;}
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getRoomId() {
        if(roomId==null){
            return "";
        }else {
        return roomId;}
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getFacilityName() {
       if(facilityName==null){
           return "";
       }else {
        return facilityName;}
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getFacilityId() {
        if(facilityId==null){
            return "";
        }else {
            return facilityId;
        }
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    /**
     * source is an Integer returned raw, and sourceId maps null to empty, so each source field
     * needs its own null handling.
     */
    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public String getSourceId() {
        if(sourceId==null){
            return "";
        }else {
        return sourceId;}
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * There is no null substitution here, so getSourceStatus returns null when unset, unlike the
     * String getters around it.
     */
    public String getSourceStatus() {
        return sourceStatus;
    }

    public void setSourceStatus(String sourceStatus) {
        this.sourceStatus = sourceStatus;
    }

    public String getPhoneNum() {
        if(phoneNum==null){
            return "";
        }else {
            return phoneNum;
        }
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    /**
     * byFrequency, like the other Integer fields, reads as null rather than 0 until it is set.
     */
    public Integer getByFrequency() {
        return byFrequency;
    }

    public void setByFrequency(Integer byFrequency) {
        this.byFrequency = byFrequency;
    }

    public String getMaintenanceDeptId() {
        if(maintenanceDeptId==null){
            return "";
        }else{
        return maintenanceDeptId;}
    }

    public void setMaintenanceDeptId(String maintenanceDeptId) {
        this.maintenanceDeptId = maintenanceDeptId;
    }

    public String getDeptPeopleName() {
        if(deptPeopleName==null){
            return "";
        }else {
            return deptPeopleName;
        }
    }

    public void setDeptPeopleName(String deptPeopleName) {
        this.deptPeopleName = deptPeopleName;
    }

    public String getDeptPeopleTel() {
        if(deptPeopleTel==null){
            return "";
        }else{
            return deptPeopleTel;
        }
    }

    public void setDeptPeopleTel(String deptPeopleTel) {
        this.deptPeopleTel = deptPeopleTel;
    }

    public Integer getWhetherAddPeople() {
        return whetherAddPeople;
    }

    public void setWhetherAddPeople(Integer whetherAddPeople) {
        this.whetherAddPeople = whetherAddPeople;
    }

    public String getRemark() {
        if(remark==null){
            return "";
        }else {
        return remark;}
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemarkPeople() {
        if(remarkPeople==null){
            return "";
        }else {
        return remarkPeople;}
    }

    public void setRemarkPeople(String remarkPeople) {
        this.remarkPeople = remarkPeople;
    }

    /**
     * This is the last getter in the class that maps null to the empty string.
     */
    public String getRepairNum() {
        if(repairNum==null){
            return "";
        }else{
            return repairNum;
        }
    }

    public void setRepairNum(String repairNum) {
        this.repairNum = repairNum;
    }


    /**
     * From here to the end of the class, every getter returns its field unchanged, so any of these
     * String values may be null.
     */
    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrictNews() {
        return districtNews;
    }

    public void setDistrictNews(String districtNews) {
        this.districtNews = districtNews;
    }

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public List<String> getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(List<String> picturePath) {
        this.picturePath = picturePath;
    }



    public String getGuaranteeUserId() {
        return guaranteeUserId;
    }

    public void setGuaranteeUserId(String guaranteeUserId) {
        this.guaranteeUserId = guaranteeUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * type1/typeName1, type2/typeName2 and type3/typeName3 are independent pairs. Setting one
     * member of a pair does not set the other, and nothing here links the pairs together.
     */
    public String getType1() {
        return type1;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public String getTypeName1() {
        return typeName1;
    }

    public void setTypeName1(String typeName1) {
        this.typeName1 = typeName1;
    }

    public String getType2() {
        return type2;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    public String getTypeName2() {
        return typeName2;
    }

    public void setTypeName2(String typeName2) {
        this.typeName2 = typeName2;
    }

    public String getType3() {
        return type3;
    }

    public void setType3(String type3) {
        this.type3 = type3;
    }

    public String getTypeName3() {
        return typeName3;
    }

    public void setTypeName3(String typeName3) {
        this.typeName3 = typeName3;
    }

    public String getWhetherAdopt() {
        return whetherAdopt;
    }

    /**
     * whetherAdopt is stored as text, so its values compare as strings, and an unset value reads
     * as null rather than empty.
     */
    public void setWhetherAdopt(String whetherAdopt) {
        this.whetherAdopt = whetherAdopt;
    }
}
