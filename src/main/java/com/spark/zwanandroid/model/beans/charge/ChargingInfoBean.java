package com.spark.zwanandroid.model.beans.charge;

import java.io.Serializable;

/**
 * 充电信息
 */
public class ChargingInfoBean implements Serializable {

    public ChargingInfoBean(String estateName, String portName, String startTime, String amount) {
        this.estateName = estateName;
        this.portName = portName;
        this.startTime = startTime;
        this.amount = amount;
    }

    private String estateName;
    private String portName;
    private String startTime;
    private String amount;

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getPortName() {
        return portName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
