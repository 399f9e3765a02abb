/*
 * Holds one room or parking-site record, with every field optional, and lets Android copy it
 * through a Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. Because of this the two lists must
 * stay in step. The two nullable numbers each get an int presence marker before their value.
 * Strings carry their own null state.
 */
package com.spark.zwanandroid.model.beans.pay

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so a record can be built with any subset of fields. Being a
 * data class, it gets equals, hashCode and copy over all 22 properties.
 */
data class RoomOrParkSite(
    val areaSize: Float? = null,
    val buildingCode: String? = null,
    val buildingId: String? = null,
    val buildingName: String? = null,
    val communityId: String? = null,
    val floorCode: String? = null,
    val floorId: String? = null,
    val floorName: String? = null,
    val id: String? = null,
    val name: String? = null,
    val natureType: Int? = null,
    val propertyType: String? = null,
    val propertyUseType: String? = null,
    val remark: String? = null,
    val roomType: String? = null,
    val statusFix: String? = null,
    val statusLive: String? = null,
    val statusRent: String? = null,
    val statusSale: String? = null,
    val unitCode: String? = null,
    val unitId: String? = null,
    val unitName: String? = null
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the wire format. A new field needs a matching read at the same position
     * in createFromParcel, or every later read lands on the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are written with a 0/1 presence marker first
        if (areaSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(areaSize)
        }
        // writeString already encodes null, so strings need no presence marker.
        parcel.writeString(buildingCode)
        parcel.writeString(buildingId)
        parcel.writeString(buildingName)
        parcel.writeString(communityId)
        parcel.writeString(floorCode)
        parcel.writeString(floorId)
        parcel.writeString(floorName)
        parcel.writeString(id)
        parcel.writeString(name)
        // For example, a null natureType writes a single 0, while 5 writes 1 and then 5.
        if (natureType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(natureType)
        }
        parcel.writeString(propertyType)
        parcel.writeString(propertyUseType)
        parcel.writeString(remark)
        parcel.writeString(roomType)
        parcel.writeString(statusFix)
        parcel.writeString(statusLive)
        parcel.writeString(statusRent)
        parcel.writeString(statusSale)
        parcel.writeString(unitCode)
        parcel.writeString(unitId)
        parcel.writeString(unitName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomOrParkSite> = object : Parcelable.Creator<RoomOrParkSite> {
            override fun createFromParcel(parcel: Parcel): RoomOrParkSite {
                return RoomOrParkSite(
                        if (parcel.readInt() == 0) null else parcel.readFloat(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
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

            // The array slots stay null until the caller fills them.
            override fun newArray(size: Int): Array<RoomOrParkSite?> {
                return arrayOfNulls(size)
            }
        }
    }
}
