/*
 * Serializable request describing a person and a shopkeeper: address, description, gender, nation,
 * type, work, a list of picture entries, and the shopkeeper's address, ID card, name and phone.
 * Every String getter and the list getter turn a null field into an empty value, so callers never
 * receive null from a getter. The setters store whatever they are given, null included, and the
 * substitution happens only on read.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddRysbBean implements Serializable {
    //住址
    private String breakAddr;

    private String breakDiscribe;
    //性別
    private int breakGender;
    //民族
    private String breakNation;
    //逃飞人员类型
    private String breakType;
    //职业
    private String breakWork;

    private List<String> peoplePiclist;

    private String shopkeeperAddr;

    private String shopkeeperIdCard;

    private String shopkeeperName;

    private String shopkeeperTeleno;

    /**
     * Returns "" rather than null while the field is unset, so code such as string concatenation
     * or length checks can run without a null test.
     */
    public String getBreakAddr() {
        return null == breakAddr ? "" : breakAddr;
    }

    public void setBreakAddr(String breakAddr) {
        this.breakAddr = breakAddr;
    }

    public String getBreakDiscribe() {
        return null == breakDiscribe ? "" : breakDiscribe;
    }

    public void setBreakDiscribe(String breakDiscribe) {
        this.breakDiscribe = breakDiscribe;
    }

    /**
     * A primitive int, so an unset gender reads as 0 rather than an empty value.
     */
    public int getBreakGender() {
        return breakGender;
    }

    public void setBreakGender(int breakGender) {
        this.breakGender = breakGender;
    }

    public String getBreakNation() {
        return null == breakNation ? "" : breakNation;
    }

    public void setBreakNation(String breakNation) {
        this.breakNation = breakNation;
    }

    public String getBreakType() {
        return null == breakType ? "" : breakType;
    }

    public void setBreakType(String breakType) {
        this.breakType = breakType;
    }

    public String getBreakWork() {
        return null == breakWork ? "" : breakWork;
    }

    public void setBreakWork(String breakWork) {
        this.breakWork = breakWork;
    }

    /**
     * When the field is null, this returns a new empty ArrayList that is not stored back. Items
     * added to that returned list are not kept in this object, so a caller that wants to fill the
     * list must call setPeoplePiclist.
     */
    public List<String> getPeoplePiclist() {
        return null == peoplePiclist ? new ArrayList<>(): peoplePiclist;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * up through the getter.
     */
    public void setPeoplePiclist(List<String> peoplePiclist) {
        this.peoplePiclist = peoplePiclist;
    }

    public String getShopkeeperAddr() {
        return null == shopkeeperAddr ? "" : shopkeeperAddr;
    }

    public void setShopkeeperAddr(String shopkeeperAddr) {
        this.shopkeeperAddr = shopkeeperAddr;
    }

    public String getShopkeeperIdCard() {
        return null == shopkeeperIdCard ? "" : shopkeeperIdCard;
    }

    public void setShopkeeperIdCard(String shopkeeperIdCard) {
        this.shopkeeperIdCard = shopkeeperIdCard;
    }

    public String getShopkeeperName() {
        return null == shopkeeperName ? "" : shopkeeperName;
    }

    public void setShopkeeperName(String shopkeeperName) {
        this.shopkeeperName = shopkeeperName;
    }

    public String getShopkeeperTeleno() {
        return null == shopkeeperTeleno ? "" : shopkeeperTeleno;
    }

    public void setShopkeeperTeleno(String shopkeeperTeleno) {
        this.shopkeeperTeleno = shopkeeperTeleno;
    }
}
