/*
 * Holds one car record whose fields are all nullable, and makes it Parcelable so it can be passed
 * inside a Parcel. writeToParcel writes the fifteen strings in constructor order and then userId,
 * and CREATOR reads them back in that same order, so the two must change together.
 */
package com.spark.zwanandroid.model.beans.car

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to null, so Car() with no arguments is valid and callers may set any subset
 * by name.
 */
data class Car(
    val carBrand: String? = null,
    val carColor: String? = null,
    val carContractId: String? = null,
    val carLicense: String? = null,
    val carLogId: String? = null,
    val carNo: String? = null,
    val communityId: String? = null,
    val dingtalkId: String? = null,
    val driverLicense: String? = null,
    val id: String? = null,
    val parkName: String? = null,
    val remark: String? = null,
    val status: String? = null,
    val useName: String? = null,
    val usePhone: String? = null,
    val userId: Int? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carBrand)
        parcel.writeString(carColor)
        parcel.writeString(carContractId)
        parcel.writeString(carLicense)
        parcel.writeString(carLogId)
        parcel.writeString(carNo)
        parcel.writeString(communityId)
        parcel.writeString(dingtalkId)
        parcel.writeString(driverLicense)
        parcel.writeString(id)
        parcel.writeString(parkName)
        parcel.writeString(remark)
        parcel.writeString(status)
        parcel.writeString(useName)
        parcel.writeString(usePhone)
        // A single 0 marks a null userId; otherwise 1 is followed by the value
        parcel.writeInt(
            if (userId == null) {
                0
            } else {
                // This runs while the outer writeInt's argument is being evaluated, so the 1 is
                // written before the value: userId 42 writes 1 then 42, and null writes only 0.
                parcel.writeInt(1)
                userId
            }
        )
    }

    /**
     * Returns 0, reporting no special contents flags for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Car> {
            // The arguments are positional, so each readString must line up with a writeString in
            // writeToParcel. The last argument reads the marker, then reads the value only when
            // the marker is non-zero.
            override fun createFromParcel(parcel: Parcel): Car {
                return Car(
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
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<Car?> {
                return arrayOfNulls(size)
            }
        }
    }
}
