/*
 * parkSpace is a parking-space record made Parcelable by hand, following the same pattern as
 * ParkSite. Its two numeric fields, areaSize and cou, are each written behind a presence flag, and
 * its strings are written directly. createFromParcel must read every value in the order
 * writeToParcel wrote it.
 */
package com.spark.zwanandroid.model.beans.car

import android.os.Parcel
import android.os.Parcelable

data class parkSpace(
    val areaSize: Double? = null,
    val code: String? = null,
    val communityId: String? = null,
    val cou: Int? = null,
    val id: String? = null,
    val name: String? = null,
    val remark: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when(areaSize) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(areaSize)
            }
        }

        parcel.writeString(code)
        parcel.writeString(communityId)
        // cou uses the same flag scheme as areaSize, placed between communityId and id; a null cou
        // writes only 0, while 3 writes 1 then 3.
        when(cou) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(cou)
            }
        }

        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<parkSpace> {
        override fun createFromParcel(parcel: Parcel): parkSpace {
            // The fourth argument reads the cou flag, then the value only if the flag is nonzero,
            // mirroring the write order above.
            return parkSpace(
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<parkSpace?> {
            return arrayOfNulls(size)
        }
    }
}
