/*
 * Carries a contract record whose fields are all nullable, and turns it into an Android Parcel and
 * back again. writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel
 * reads them back in that same order, so the two must change together. Car, ParkSite and parkSpace
 * values are handed to their own writeToParcel and CREATOR. String fields are written directly,
 * while the list, nested and Int fields are each preceded by a flag.
 */
package com.spark.zwanandroid.model.beans.car

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so an instance can be built with any subset of fields set, and
 * each one may be absent when parcelled.
 */
data class CarContractRespBean(val assetId: String? = null,
                               val assetsType: String? = null,
                               val carList: List<Car>? = null,
                               val cars: String? = null,
                               val communityId: String? = null,
                               val createTime: String? = null,
                               val dingtalkId: String? = null,
                               val endTime: String? = null,
                               val id: String? = null,
                               val joinTime: String? = null,
                               val parkId: String? = null,
                               val parkName: String? = null,
                               val parkSite: ParkSite? = null,
                               val parkSpace: parkSpace? = null,
                               val parkSpaceId: String? = null,
                               val payCostItemId: String? = null,
                               val payId: String? = null,
                               val payPlanSource: String? = null,
                               val source: String? = null,
                               val startTime: String? = null,
                               val status: Int? = null,
                               val useNature: String? = null,
                               val userExtId: Int? = null,
                               val userId: Int? = null) : Parcelable {
    /**
     * Returning 0 reports that no special contents, such as file descriptors, are written by this
     * object.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(assetId)
        out.writeString(assetsType)
        if (carList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count follows the flag so the reader knows how many Car records come next. An
            // empty list writes 1 then 0 and comes back as an empty list, not null.
            out.writeInt(carList.size)
            for (car in carList) {
                // Each Car writes its fields inline with no separator, so Car.CREATOR must read
                // exactly what Car.writeToParcel wrote, or every later field here shifts.
                car.writeToParcel(out, flags)
            }
        }
        // String fields need no flag because writeString accepts null and readString returns it.
        out.writeString(cars)
        out.writeString(communityId)
        out.writeString(createTime)
        out.writeString(dingtalkId)
        out.writeString(endTime)
        out.writeString(id)
        out.writeString(joinTime)
        out.writeString(parkId)
        out.writeString(parkName)
        if (parkSite == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // As with Car, the nested record is written inline, so its reader must use up exactly
            // these bytes.
            parkSite.writeToParcel(out, flags)
        }
        if (parkSpace == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            parkSpace.writeToParcel(out, flags)
        }
        out.writeString(parkSpaceId)
        out.writeString(payCostItemId)
        out.writeString(payId)
        out.writeString(payPlanSource)
        out.writeString(source)
        out.writeString(startTime)
        // For example, status 3 writes 1 then 3, while a null status writes only 0. The reader
        // therefore takes a second int only when the flag is 1.
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
        out.writeString(useNature)
        if (userExtId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userExtId)
        }
        if (userId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarContractRespBean> =
                object : Parcelable.Creator<CarContractRespBean> {
                    override fun createFromParcel(parcel: Parcel): CarContractRespBean {
                        // Kotlin evaluates named arguments in the order they are written here, and
                        // that order is the read order. Moving an argument would read its value
                        // from the wrong position in the parcel.
                        return CarContractRespBean(
                                assetId = parcel.readString(),
                                assetsType = parcel.readString(),
                                carList = if (parcel.readInt() == 0) {
                                    null
                                } else {
                                    // The size is read only after a flag of 1, matching the write
                                    // side, and it also sets the list's initial capacity.
                                    val size = parcel.readInt()
                                    val list = ArrayList<Car>(size)
                                    for (i in 0 until size) {
                                        // Each iteration reads one whole Car record, so after the
                                        // loop the parcel position sits at the cars string.
                                        list.add(Car.CREATOR.createFromParcel(parcel))
                                    }
                                    list
                                },
                                cars = parcel.readString(),
                                communityId = parcel.readString(),
                                createTime = parcel.readString(),
                                dingtalkId = parcel.readString(),
                                endTime = parcel.readString(),
                                id = parcel.readString(),
                                joinTime = parcel.readString(),
                                parkId = parcel.readString(),
                                parkName = parcel.readString(),
                                parkSite = if (parcel.readInt() == 0) null else ParkSite.CREATOR.createFromParcel(parcel),
                                parkSpace = if (parcel.readInt() == 0) null else parkSpace.CREATOR.createFromParcel(parcel),
                                parkSpaceId = parcel.readString(),
                                payCostItemId = parcel.readString(),
                                payId = parcel.readString(),
                                payPlanSource = parcel.readString(),
                                source = parcel.readString(),
                                startTime = parcel.readString(),
                                status = if (parcel.readInt() == 0) null else parcel.readInt(),
                                useNature = parcel.readString(),
                                userExtId = if (parcel.readInt() == 0) null else parcel.readInt(),
                                userId = if (parcel.readInt() == 0) null else parcel.readInt()
                        )
                    }

                    // Returns an array of nulls of the requested length for the framework to fill.
                    override fun newArray(size: Int): Array<CarContractRespBean?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
