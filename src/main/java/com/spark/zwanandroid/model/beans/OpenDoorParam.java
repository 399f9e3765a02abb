/*
 * Parameters for opening a door over Bluetooth.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 门禁开门参数（蓝牙开门）：可开门设备地址（去掉冒号的 MAC，多个以逗号分隔）、卡号、密钥与开闸器类型
 */
public class OpenDoorParam implements Serializable {

    /**
     * Several devices are joined with commas, as in "AABBCCDDEEFF,112233445566". Split on ","
     * before matching.
     */
    private String macAddress;
    private String cardNo;
    private String key;
    /**
     * A primitive int, so it reads 0 when it has not been set.
     */
    private int openerType;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getOpenerType() {
        return openerType;
    }

    public void setOpenerType(int openerType) {
        this.openerType = openerType;
    }
}
