/*
 * ToPayRespBean is a record of mostly nullable fields that can be sent through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order as positional constructor arguments. Each nullable number, and the nested
 * RoomOrParkSite, is written as a 0/1 presence int followed by the value only when it is present.
 * The two methods must always change together.
 */
package com.spark.zwanandroid.model.beans.pay

import android.os.Parcel
import android.os.Parcelable

/**
 * checked is the only var, so it can be toggled after construction. With all defaults,
 * ToPayRespBean() has null fields except roomOrParksite, which gets a fresh RoomOrParkSite(), and
 * checked, which is false.
 */
data class ToPayRespBean(
    val bookkeepingDate: String? = null,
    val costName: String? = null,
    val costType: String? = null,
    val costTypeName: String? = null,
    /**
     * 账单的结束日期
     */
    val endTime: String? = null,
    val id: Int? = null,
    val isInvoicing: Int? = null,
    val payMoney: Float? = null,
    val realPayMoney: Float? = null,
    // 优惠金额
    val reduceMoney: Float? = null,
    val unitPrice: Float? = null,
    /* 室或车位*/
    val roomOrParksite: RoomOrParkSite? = RoomOrParkSite(),
    /**
     * 应缴日期
     */
    val shouldPayDate: String? = null,
    /**
     * 账单收费起始时间
     */
    val startTime: String? = null,
    val state: String? = null,
    val type: String? = null,
    val unionId: String? = null,
    val userName: String? = null,
    val userPhone: String? = null,
    val remark: String? = null,
    var checked: Boolean = false
) : Parcelable {

    /**
     * Returning 0 declares that no special contents, such as file descriptors, are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the argument order read in createFromParcel. Inserting or
     * moving a field on one side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookkeepingDate)
        parcel.writeString(costName)
        parcel.writeString(costType)
        parcel.writeString(costTypeName)
        parcel.writeString(endTime)
        // For example, id = 5 writes ints 1 then 5, while a null id writes only 0. The reader
        // reads one flag int and reads a value only when the flag is non-zero, so the later fields
        // still line up.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (isInvoicing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isInvoicing)
        }
        // Float fields use the same flag scheme, with writeFloat for the value.
        if (payMoney == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(payMoney)
        }
        if (realPayMoney == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(realPayMoney)
        }
        if (reduceMoney == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(reduceMoney)
        }
        if (unitPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(unitPrice)
        }
        // The nested object is written inline into this same parcel by its own writeToParcel.
        // RoomOrParkSite.CREATOR must consume exactly those bytes before the strings below are
        // read.
        if (roomOrParksite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            roomOrParksite.writeToParcel(parcel, flags)
        }
        // writeString accepts null, and readString returns it as null, so no flag is needed for
        // the strings.
        parcel.writeString(shouldPayDate)
        parcel.writeString(startTime)
        parcel.writeString(state)
        parcel.writeString(type)
        parcel.writeString(unionId)
        parcel.writeString(userName)
        parcel.writeString(userPhone)
        parcel.writeString(remark)
        // The Boolean is stored as an int and restored with readInt() != 0.
        parcel.writeInt(if (checked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToPayRespBean> = object : Parcelable.Creator<ToPayRespBean> {
            override fun createFromParcel(parcel: Parcel): ToPayRespBean {
                // The arguments are positional and follow the constructor order. Each flag
                // readInt() is evaluated before its value read.
                return ToPayRespBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readFloat()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readFloat()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readFloat()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readFloat()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // A null written for roomOrParksite comes back as null, not as the
                        // constructor default RoomOrParkSite().
                        RoomOrParkSite.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            // newArray returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<ToPayRespBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
