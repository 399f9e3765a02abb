/*
 * Holds the result of an order-creation payment call, deserialized from JSON by Gson and passed
 * between Android components as a Parcelable. The outer bean carries two optional amounts, a
 * string and a nested Order. It writes its fields to a Parcel in one fixed order, and CREATOR
 * reads them back in that same order. The nested Order is written and read inline at its position
 * in the stream. Any change to the field order must be made in both the writer and the reader, or
 * later values are read from the wrong bytes.
 */
package com.spark.zwanandroid.model.beans.pay

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null rather than failing.
 */
data class OrderCreatedRespBean(
    @SerializedName("amount") val amount: Double?=null,
    @SerializedName("base64String") val base64String: String?=null,
    @SerializedName("order") val order: Order?=null,
    @SerializedName("reduceAmount") val reduceAmount: Double?=null
): Parcelable {

    /**
     * Writes amount, base64String, order and reduceAmount in constructor order; createFromParcel
     * depends on that exact sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        // writeString records null by itself and readString returns it, so this field needs no
        // presence flag.
        parcel.writeString(base64String)
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Order is written inline rather than through writeParcelable, so no class name is
            // stored; the reader must call Order.createFromParcel at exactly this point.
            order.writeToParcel(parcel, flags)
        }
        if (reduceAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(reduceAmount)
        }
    }

    /**
     * Returns 0 because neither class writes file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
     * when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<OrderCreatedRespBean> {
        /**
         * Arguments are evaluated left to right, matching the write order. For example, a parcel
         * holding 1, 12.5, "x", 0, 0 yields amount 12.5, base64String "x", order null and
         * reduceAmount null. The reduceAmount test treats any nonzero flag as present, which gives
         * the same result because the writer only emits 0 or 1.
         */
        override fun createFromParcel(parcel: Parcel): OrderCreatedRespBean {
            return OrderCreatedRespBean(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Order.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcel.readDouble() else null)
        }

        /**
         * Parcel calls this to allocate a typed array of the requested size, which it then fills.
         */
        override fun newArray(size: Int): Array<OrderCreatedRespBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Order has 29 properties, and all of them are strings, including amounts, counts and times,
     * so they keep the JSON text exactly as received.
     */
    data class Order(
        @SerializedName("amount") val amount: String?=null,
        @SerializedName("bizId") val bizId: String?=null,
        @SerializedName("bizType") val bizType: String?=null,
        @SerializedName("body") val body: String?=null,
        @SerializedName("channelId") val channelId: String?=null,
        @SerializedName("channelMchId") val channelMchId: String?=null,
        @SerializedName("channelOrderNo") val channelOrderNo: String?=null,
        @SerializedName("clientIp") val clientIp: String?=null,
        @SerializedName("createTime") val createTime: String?=null,
        @SerializedName("currency") val currency: String?=null,
        @SerializedName("delFlag") val delFlag: String?=null,
        @SerializedName("device") val device: String?=null,
        @SerializedName("errCode") val errCode: String?=null,
        @SerializedName("errMsg") val errMsg: String?=null,
        @SerializedName("expireTime") val expireTime: String?=null,
        @SerializedName("extra") val extra: String?=null,
        @SerializedName("lastNotifyTime") val lastNotifyTime: String?=null,
        @SerializedName("notifyCount") val notifyCount: String?=null,
        @SerializedName("notifyUrl") val notifyUrl: String?=null,
        @SerializedName("onOrOffLine") val onOrOffLine: String?=null,
        @SerializedName("orderId") val orderId: String?=null,
        @SerializedName("param1") val param1: String?=null,
        @SerializedName("param2") val param2: String?=null,
        @SerializedName("paySuccTime") val paySuccTime: String?=null,
        @SerializedName("payType") val payType: String?=null,
        @SerializedName("status") val status: String?=null,
        @SerializedName("subject") val subject: String?=null,
        @SerializedName("tenantId") val tenantId: String?=null,
        @SerializedName("updateTime") val updateTime: String?=null
    ):Parcelable {
        // Writes all 29 strings in declaration order with no presence flags, because each string
        // carries its own null marker.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(amount)
            parcel.writeString(bizId)
            parcel.writeString(bizType)
            parcel.writeString(body)
            parcel.writeString(channelId)
            parcel.writeString(channelMchId)
            parcel.writeString(channelOrderNo)
            parcel.writeString(clientIp)
            parcel.writeString(createTime)
            parcel.writeString(currency)
            parcel.writeString(delFlag)
            parcel.writeString(device)
            parcel.writeString(errCode)
            parcel.writeString(errMsg)
            parcel.writeString(expireTime)
            parcel.writeString(extra)
            parcel.writeString(lastNotifyTime)
            parcel.writeString(notifyCount)
            parcel.writeString(notifyUrl)
            parcel.writeString(onOrOffLine)
            parcel.writeString(orderId)
            parcel.writeString(param1)
            parcel.writeString(param2)
            parcel.writeString(paySuccTime)
            parcel.writeString(payType)
            parcel.writeString(status)
            parcel.writeString(subject)
            parcel.writeString(tenantId)
            parcel.writeString(updateTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Order> {
            /**
             * Reads are positional: the nth readString fills the nth constructor parameter. Adding
             * or reordering a property without changing writeToParcel in the same way shifts every
             * later value into its neighbour.
             */
            override fun createFromParcel(parcel: Parcel): Order {
                return Order(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Allocates the array Parcel needs when it reads a typed array of Order.
             */
            override fun newArray(size: Int): Array<Order?> {
                return arrayOfNulls(size)
            }
        }
    }
}
