/*
 * Holds four optional strings for one list entry and parcels them in declaration order. The
 * enclosing inner bean calls writeToParcel and createFromParcel directly for each element, so
 * entries sit back to back in its Parcel with no separators.
 */
package com.spark.zwanandroid.model.beans

import android.os.Parcel
import android.os.Parcelable

data class OtherCommunityParamInnerItemBean(
    val carNum: String? = null,
    val cardNum: String? = null,
    val name: String? = null,
    val ownerNum: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carNum)
        parcel.writeString(cardNum)
        parcel.writeString(name)
        parcel.writeString(ownerNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtherCommunityParamInnerItemBean> {
        /**
         * Reads the four strings in the order they were written, so reordering either side would
         * shift values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): OtherCommunityParamInnerItemBean {
            return OtherCommunityParamInnerItemBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OtherCommunityParamInnerItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
