/*
 * Carries a charging session's estate name, port name, start time and amount as a Parcelable.
 * writeToParcel writes the four strings in a fixed order, and CREATOR reads them back in that same
 * order into the constructor, so the two must always change together.
 */
package com.spark.zwanandroid.model.beans.charge;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 充电信息. Parcelable, because ChargingActivity reads it back with getParcelableExtra.
 */
public class ChargingInfoBean implements Parcelable {

    /**
     * Java evaluates constructor arguments left to right, so the four readString calls fill
     * estateName, portName, startTime and amount in the order they were written.
     */
    public static final Creator<ChargingInfoBean> CREATOR = new Creator<ChargingInfoBean>() {
        @Override
        public ChargingInfoBean createFromParcel(Parcel in) {
            return new ChargingInfoBean(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public ChargingInfoBean[] newArray(int size) {
            return new ChargingInfoBean[size];
        }
    };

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

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the reads in createFromParcel; swapping two lines here
        // would swap those values on the receiving side.
        dest.writeString(estateName);
        dest.writeString(portName);
        dest.writeString(startTime);
        dest.writeString(amount);
    }
}
