/*
 * Carries a repair history query (community id, record id and repair status) as Gson-named JSON
 * fields, and parcels the three strings so Android components can pass it to each other.
 */
package com.spark.zwanandroid.model.beans.repair

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 *类描述：维修历史请求实体类
 */
data class RepairHistoryRequestBean(
        @SerializedName(value = "communityId")
        var communityId:String?=null,
        @SerializedName(value = "id")
        var id:String?=null,
        @SerializedName(value = "repairStatus")
        var repairStatus:String?=null
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the positional reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(communityId)
        dest.writeString(id)
        dest.writeString(repairStatus)
    }

    companion object CREATOR : Parcelable.Creator<RepairHistoryRequestBean> {
        override fun createFromParcel(parcel: Parcel): RepairHistoryRequestBean {
            // Arguments are read positionally, so a null written for any field comes back as null
            // in the same slot.
            return RepairHistoryRequestBean(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RepairHistoryRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}
