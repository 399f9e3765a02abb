/*
 * WeChatPayParamBean carries six non-null string parameters through a Parcel, written and read in
 * one fixed order.
 */
package com.spark.zwanandroid.model.beans.pay

import android.os.Parcel
import android.os.Parcelable

data class WeChatPayParamBean(
    val appid: String = "",
    val partnerid: String = "",
    val prepayid: String = "",
    val noncestr: String = "",
    val sign: String = "",
    val timestamp: String = ""
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The field order here must match the constructor argument order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appid)
        dest.writeString(partnerid)
        dest.writeString(prepayid)
        dest.writeString(noncestr)
        dest.writeString(sign)
        dest.writeString(timestamp)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WeChatPayParamBean> {
            // Each !! throws if the parcel holds null at that slot. A parcel produced by
            // writeToParcel always holds non-null values there, because the properties are
            // non-null.
            override fun createFromParcel(source: Parcel) =
                WeChatPayParamBean(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )

            // newArray returns an array of the requested size with every slot null.
            override fun newArray(size: Int) =
                arrayOfNulls<WeChatPayParamBean>(size)
        }
    }
}
