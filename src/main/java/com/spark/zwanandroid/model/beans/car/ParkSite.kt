/*
 * ParkSite holds one parking record whose fields are all nullable, and makes it Parcelable by hand
 * so it can be flattened into an Android Parcel and rebuilt from it. A Parcel stores values by
 * position only, with no field names, so writeToParcel and CREATOR.createFromParcel must handle
 * the fields in exactly the same order.
 */
package com.spark.zwanandroid.model.beans.car

import android.os.Parcel
import android.os.Parcelable

data class ParkSite(
    val areaSize: Double? = null,
    val car: String? = null,
    val code: String? = null,
    val communityId: String? = null,
    val id: String? = null,
    val mobile: String? = null,
    val name: String? = null,
    val parkSpaceId: String? = null,
    val parkSpaceName: String? = null,
    val remark: String? = null,
    val status: String? = null,
    val userId: String? = null,
    val userNo: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel cannot hold a null Double, so a flag Int goes first: 0 means null, and 1 means
        // a Double follows. For example, areaSize 12.5 writes 1 and then 12.5, while null writes
        // only 0.
        when(areaSize) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(areaSize)
            }
        }
        // Parcel.writeString records null strings itself, so these need no flag.
        parcel.writeString(car)
        parcel.writeString(code)
        parcel.writeString(communityId)
        parcel.writeString(id)
        parcel.writeString(mobile)
        parcel.writeString(name)
        parcel.writeString(parkSpaceId)
        parcel.writeString(parkSpaceName)
        parcel.writeString(remark)
        parcel.writeString(status)
        parcel.writeString(userId)
        parcel.writeString(userNo)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParkSite> {
        override fun createFromParcel(parcel: Parcel): ParkSite {
            // Arguments follow constructor order, which equals the write order; the first reads
            // the flag and only reads a Double when the flag is nonzero.
            return ParkSite(
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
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
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<ParkSite?> {
            return arrayOfNulls(size)
        }
    }
}
