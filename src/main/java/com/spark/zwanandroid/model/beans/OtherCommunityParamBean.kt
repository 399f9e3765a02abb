/*
 * Carries three nullable strings between Android components by writing them into a Parcel and
 * rebuilding them through CREATOR. The Parcel stores no field names, so writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.spark.zwanandroid.model.beans

import android.os.Parcel
import android.os.Parcelable

class OtherCommunityParamBean(
    var communityId: String? = null,
    var id: String? = null,
    var parameterType: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(communityId)
        parcel.writeString(id)
        parcel.writeString(parameterType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtherCommunityParamBean> {
        /**
         * Reads communityId, id and parameterType by position, and a null written earlier comes
         * back as null.
         */
        override fun createFromParcel(parcel: Parcel): OtherCommunityParamBean {
            return OtherCommunityParamBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OtherCommunityParamBean?> {
            return arrayOfNulls(size)
        }
    }
}
