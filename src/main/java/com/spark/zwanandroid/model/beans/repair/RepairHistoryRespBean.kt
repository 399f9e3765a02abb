/*
 * Holds one repair history record and lets it travel between Android components as a Parcelable.
 * writeToParcel flattens the fields into a Parcel, and the CREATOR companion rebuilds an equal
 * instance by reading them back in the same sequence.
 */
package com.spark.zwanandroid.model.beans.repair

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default (empty string or 0), so an instance can be built with no arguments,
 * for example by a JSON mapper.
 */
data class RepairHistoryRespBean(
    val handleTime: String = "",
    val id: Int = 0,
    val repairId: String = "",
    val repairOpinion: String = "",
    val repairStatus: String = "",
    val updateBy: Int = 0,
    val updateByName: String = "",
    val updateByPhone: String = "",
    val peopleName: String = "",
    val peoplePhone: String = "",
    val jobplanCalendarId: String = "",
    val jobplanDeptPeopleId: String = "",
    val phoneNum: String = "",
    val complaintsStatus: String = "",
    val complaintsOpinion: String = "",
    val placeOrderId: String = "",
    val filePath: String = "",
    val imgPath: String = ""
) : Parcelable {

    /**
     * Writes 18 values in declaration order, with Ints for id and updateBy and Strings for the
     * rest. Any change here must be mirrored in createFromParcel, or later fields shift and are
     * read as the wrong type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(handleTime)
        parcel.writeInt(id)
        parcel.writeString(repairId)
        parcel.writeString(repairOpinion)
        parcel.writeString(repairStatus)
        parcel.writeInt(updateBy)
        parcel.writeString(updateByName)
        parcel.writeString(updateByPhone)
        parcel.writeString(peopleName)
        parcel.writeString(peoplePhone)
        parcel.writeString(jobplanCalendarId)
        parcel.writeString(jobplanDeptPeopleId)
        parcel.writeString(phoneNum)
        parcel.writeString(complaintsStatus)
        parcel.writeString(complaintsOpinion)
        parcel.writeString(placeOrderId)
        parcel.writeString(filePath)
        parcel.writeString(imgPath)
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Parcelable mechanism
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<RepairHistoryRespBean> {
        /**
         * The !! throws if a null string is read; writeToParcel only writes non-null properties,
         * so a matching parcel has none.
         */
        override fun createFromParcel(parcel: Parcel): RepairHistoryRespBean {
            // Fields are read in the same order writeToParcel writes them
            return RepairHistoryRespBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RepairHistoryRespBean?> {
            return arrayOfNulls(size)
        }
    }

}
