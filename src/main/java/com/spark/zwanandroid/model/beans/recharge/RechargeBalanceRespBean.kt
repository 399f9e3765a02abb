/*
 * Holds a balance response as two nullable strings and makes it Parcelable. writeToParcel writes
 * balance and then flag, and createFromParcel reads them back in that order.
 */
package com.spark.zwanandroid.model.beans.recharge

import android.os.Parcel
import android.os.Parcelable

data class RechargeBalanceRespBean(
    val balance: String?,
    val flag: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(balance)
        parcel.writeString(flag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RechargeBalanceRespBean> {
        /**
         * Reading in any other order than writeToParcel's would silently swap balance and flag.
         */
        override fun createFromParcel(parcel: Parcel): RechargeBalanceRespBean {
            return RechargeBalanceRespBean(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RechargeBalanceRespBean?> {
            return arrayOfNulls(size)
        }
    }
}
