/*
 * Describes one reported person together with the handler who filed the report and the creation
 * time, as a serializable bean. Text getters return "" for null, the photo-list getter returns an
 * empty list for null, and the gender is a primitive int; all setters store their argument
 * unchanged.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RysbDetailBean implements Serializable {
    //被报事人介绍
    private String breakDiscribe;
    //人员性别
    private int breakGender;
    //人员民族
    private String breakNation;
    //单位地址
    private String breakAddr;
    //人员类别
    private String breakType;
    //工作单位
    private String breakWork;
    //人员照片
    private List<String> peoplePiclist;

    //经办人姓名
    private String shopkeeperName;
    //经办人身份证
    private String shopkeeperIdCard;
    //经办人联系方式
    private String shopkeeperTeleno;
    //经办人地址
    private String shopkeeperAddr;

    //创建时间
    private String createTime;

    public String getBreakAddr() {
        return breakAddr == null ? "" : breakAddr;
    }

    public void setBreakAddr(String breakAddr) {
        this.breakAddr = breakAddr;
    }

    public String getBreakDiscribe() {
        return breakDiscribe == null ? "" : breakDiscribe;
    }

    public void setBreakDiscribe(String breakDiscribe) {
        this.breakDiscribe = breakDiscribe;
    }

    /**
     * breakGender is a primitive int, so an unset gender reads as 0; this code assigns no meaning
     * to any particular number.
     */
    public int getBreakGender() {
        return breakGender;
    }

    public void setBreakGender(int breakGender) {
        this.breakGender = breakGender;
    }

    public String getBreakNation() {
        return breakNation == null ? "" : breakNation;
    }

    public void setBreakNation(String breakNation) {
        this.breakNation = breakNation;
    }

    public String getBreakType() {
        return breakType == null ? "" : breakType;
    }

    public void setBreakType(String breakType) {
        this.breakType = breakType;
    }

    public String getBreakWork() {
        return breakWork == null ? "" : breakWork;
    }

    public void setBreakWork(String breakWork) {
        this.breakWork = breakWork;
    }

    /**
     * For a null field this returns a fresh empty list that is not kept, so adding photos to it
     * does not change the bean; call setPeoplePiclist to attach them.
     */
    public List<String> getPeoplePiclist() {
        return peoplePiclist == null ? new ArrayList<>() : peoplePiclist;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getPeoplePiclist.
     */
    public void setPeoplePiclist(List<String> peoplePiclist) {
        this.peoplePiclist = peoplePiclist;
    }

    public String getShopkeeperAddr() {
        return shopkeeperAddr == null ? "" : shopkeeperAddr;
    }

    public void setShopkeeperAddr(String shopkeeperAddr) {
        this.shopkeeperAddr = shopkeeperAddr;
    }

    public String getShopkeeperIdCard() {
        return shopkeeperIdCard == null ? "" : shopkeeperIdCard;
    }

    public void setShopkeeperIdCard(String shopkeeperIdCard) {
        this.shopkeeperIdCard = shopkeeperIdCard;
    }

    public String getShopkeeperName() {
        return shopkeeperName == null ? "" : shopkeeperName;
    }

    public void setShopkeeperName(String shopkeeperName) {
        this.shopkeeperName = shopkeeperName;
    }

    public String getShopkeeperTeleno() {
        return shopkeeperTeleno == null ? "" : shopkeeperTeleno;
    }

    public void setShopkeeperTeleno(String shopkeeperTeleno) {
        this.shopkeeperTeleno = shopkeeperTeleno;
    }

    /**
     * createTime is an unparsed String; an unset time reads as "", so any sorting or parsing of it
     * has to allow for the empty value.
     */
    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


}
