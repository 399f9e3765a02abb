/*
 * Holds ten nullable request fields, among them a list of ids, and moves them through an Android
 * Parcel. writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads
 * them back in that same order as positional constructor arguments, so both methods must change
 * together.
 */
package com.spark.zwanandroid.model.beans.renovation

import android.os.Parcel
import android.os.Parcelable

data class RenovationContentReqBean(
    var applyName: String? = null,
    var applyTel: String? = null,
    var communityId: String? = null,
    var endTime: String? = null,
    var ids: MutableList<String>? = null,
    var policyNo: String? = null,
    var renovationStatus: String? = null,
    var roomId: String? = null,
    var roomName: String? = null,
    var startTime: String? = null
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel exactly. Parcel stores no
     * field names, so swapping two String writes would silently swap their values on the receiving
     * side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applyName)
        parcel.writeString(applyTel)
        parcel.writeString(communityId)
        parcel.writeString(endTime)
        // ids is the only non-String field. writeStringList records a null list differently from
        // an empty one, and createStringArrayList at the matching fifth position restores it as an
        // ArrayList.
        parcel.writeStringList(ids)
        parcel.writeString(policyNo)
        parcel.writeString(renovationStatus)
        parcel.writeString(roomId)
        parcel.writeString(roomName)
        parcel.writeString(startTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RenovationContentReqBean> {
        override fun createFromParcel(parcel: Parcel): RenovationContentReqBean {
            // The arguments map by position. The fifth read must be createStringArrayList to pair
            // with writeStringList, or the later strings are read from the wrong offsets.
            return RenovationContentReqBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RenovationContentReqBean?> {
            return arrayOfNulls(size)
        }
    }
}
