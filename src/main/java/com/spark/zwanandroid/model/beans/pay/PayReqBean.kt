/*
 * Holds the fields of a payment order request so it can travel in an Android Parcel. writeToParcel
 * writes a presence flag and then amount, followed by eight strings. The Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order.
 */
package com.spark.zwanandroid.model.beans.pay

import android.os.Parcel
import android.os.Parcelable

// 下单请求参数
data class PayReqBean(
    var amount: Float? = null,  // 金额
    var bizId: String? = null,
    var bizType: String? = null, // 业务类型
    var body: String? = null, // 主体内容
    var channelId: String? = null, // 交易渠道
    var clientIp: String? = null,
    var device: String? = null, // 设备号
    var param1: String? = null,
    var subject: String? = null,
) : Parcelable {
    /**
     * Fields are read by position, so any reordered or added field must match writeToParcel, or
     * later strings land in the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        // amount 前有一个 int 标记，0 表示 null
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val amount = this.amount
        // For example, amount 9.5 writes 1 then 9.5, while null writes only 0.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(amount)
        }
        parcel.writeString(bizId)
        parcel.writeString(bizType)
        parcel.writeString(body)
        parcel.writeString(channelId)
        parcel.writeString(clientIp)
        parcel.writeString(device)
        parcel.writeString(param1)
        parcel.writeString(subject)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<PayReqBean> {
        override fun createFromParcel(parcel: Parcel): PayReqBean {
            return PayReqBean(parcel)
        }

        override fun newArray(size: Int): Array<PayReqBean?> {
            return arrayOfNulls(size)
        }
    }
}
