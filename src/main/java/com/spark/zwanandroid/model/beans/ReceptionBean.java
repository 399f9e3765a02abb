/*
 * Models one work order as a serializable bean that combines shop and handler details and media
 * URLs with reception fields overlapping those of ReceiveBean, plus a preset department, a
 * handling note and a parent department. Every String getter substitutes "" for null and
 * getFileUrlList substitutes an empty list, while all setters store their argument unchanged.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//工单Bean
public class ReceptionBean implements Serializable {
    //工单ID
    private String taskId;
    //用户编号
    private int shopId;
    //用户经办人
    private String shopkeeperName;
    //身份证号
    private String shopkeeperIdCard;
    //联系方式
    private String shopkeeperTeleno;
    //经办人住址
    private String shopkeeperAddr;
    //经办人邮件
    private String shopkeeperEmail;
    //用户名称
    private String shopName;
    //用户住址
    private String shopAddr;
    //摄像头地址
    private String cameraAddr;
    //多媒体地址list
    private List<String> fileUrlList;

    //户主姓名
    private String userName;
    //责任部门
    private String departmentId;
    //预设部门
    private String preinstallDept;
    //备注
    private String remark;
    //处理方式
    private String category;
    //处理方式说明
    private String dealWay;
    //习惯用语
    private String idiomaticPhrase;
    //父级部门ID
    private String parentDeptId;

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * preinstallDept and departmentId are separate fields, and setting one does not change the
     * other.
     */
    public String getPreinstallDept() {
        return preinstallDept == null ? "" : preinstallDept;
    }

    public void setPreinstallDept(String preinstallDept) {
        this.preinstallDept = preinstallDept;
    }

    public String getDepartmentId() {
        return departmentId == null ? "" : departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * The task id is a String here while ReceiveBean keeps it as an int, so moving it between the
     * two needs a conversion, and a non-numeric id would make Integer.parseInt throw.
     */
    public String getTaskId() {
        return taskId == null ? "" : taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getDealWay() {
        return dealWay == null ? "" : dealWay;
    }

    public void setDealWay(String dealWay) {
        this.dealWay = dealWay;
    }

    /**
     * shopId is a primitive int, so an unset shop reads as 0, which callers cannot tell apart from
     * a real id of 0.
     */
    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName == null ? "" : shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopAddr() {
        return shopAddr == null ? "" : shopAddr;
    }

    public void setShopAddr(String shopAddr) {
        this.shopAddr = shopAddr;
    }

    public String getCameraAddr() {
        return cameraAddr == null ? "" : cameraAddr;
    }

    public void setCameraAddr(String cameraAddr) {
        this.cameraAddr = cameraAddr;
    }

    public String getShopkeeperName() {
        return shopkeeperName == null ? "" : shopkeeperName;
    }

    public void setShopkeeperName(String shopkeeperName) {
        this.shopkeeperName = shopkeeperName;
    }

    public String getShopkeeperIdCard() {
        return shopkeeperIdCard == null ? "" : shopkeeperIdCard;
    }

    public void setShopkeeperIdCard(String shopkeeperIdCard) {
        this.shopkeeperIdCard = shopkeeperIdCard;
    }

    public String getShopkeeperTeleno() {
        return shopkeeperTeleno == null ? "" : shopkeeperTeleno;
    }

    public void setShopkeeperTeleno(String shopkeeperTeleno) {
        this.shopkeeperTeleno = shopkeeperTeleno;
    }

    public String getShopkeeperAddr() {
        return shopkeeperAddr == null ? "" : shopkeeperAddr;
    }

    public void setShopkeeperAddr(String shopkeeperAddr) {
        this.shopkeeperAddr = shopkeeperAddr;
    }

    public String getShopkeeperEmail() {
        return shopkeeperEmail == null ? "" : shopkeeperEmail;
    }

    public void setShopkeeperEmail(String shopkeeperEmail) {
        this.shopkeeperEmail = shopkeeperEmail;
    }

    /**
     * When the field is null this builds a new empty list on each call without storing it, so
     * items added to that result are lost; once a list is set, that same list object is returned
     * and changes to it show in the bean.
     */
    public List<String> getFileUrlList() {
        return fileUrlList == null ? new ArrayList<>() : fileUrlList;
    }

    /**
     * Stores the caller's list reference, not a copy, so later edits the caller makes to that list
     * are visible here.
     */
    public void setFileUrlList(List<String> fileUrlList) {
        this.fileUrlList = fileUrlList;
    }

    public String getParentDeptId() {
        return parentDeptId == null ? "" : parentDeptId;
    }

    public void setParentDeptId(String parentDeptId) {
        this.parentDeptId = parentDeptId;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCategory() {
        return category == null ? "" : category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getIdiomaticPhrase() {
        return idiomaticPhrase == null ? "" : idiomaticPhrase;
    }

    public void setIdiomaticPhrase(String idiomaticPhrase) {
        this.idiomaticPhrase = idiomaticPhrase;
    }
}
