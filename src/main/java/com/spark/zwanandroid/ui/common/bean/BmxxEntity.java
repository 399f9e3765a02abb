/*
 * Serializable holder of three strings, for a place, an address and a phone number, with plain
 * getters and setters.
 */
package com.spark.zwanandroid.ui.common.bean;

import java.io.Serializable;

/**
 * 便民信息
 */
public class BmxxEntity implements Serializable {

    private String convenientPlace;
    /**
     * The field is spelled adress, and its getter and setter keep the same spelling.
     */
    private String adress;
    /**
     * Stored as a String, so leading zeros and separators are kept.
     */
    private String phoneNum;

    public String getConvenientPlace() {
        return convenientPlace;
    }

    public void setConvenientPlace(String convenientPlace) {
        this.convenientPlace = convenientPlace;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
