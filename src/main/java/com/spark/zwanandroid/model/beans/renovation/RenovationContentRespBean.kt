/*
 * Holds a renovation type label and id plus a nullable list of selectable options, and flattens
 * the whole tree into a Parcel. The list is written by hand as a presence flag, then a count, then
 * each item's own fields inline. createFromParcel reads the same sequence and hands each item to
 * SelectRenovationTypeRe.CREATOR, so this class and that one must keep matching field orders.
 */
package com.spark.zwanandroid.model.beans.renovation

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * Description 装修申请
 */

data class RenovationContentRespBean(
    val renovationtype: String? = null,//装修类型
    val renovationtypeId: String? = null,//装修类型id
    val selectRenovationTypeRes: List<SelectRenovationTypeRe>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(renovationtype)
        parcel.writeString(renovationtypeId)
        // Presence flag (0 = null), then size, then the items
        val list = selectRenovationTypeRes
        // An empty list writes 1 then 0 and comes back empty, not null. A two-item list writes 1,
        // 2, then two item records.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                // No per-item marker is written, so each element is read back purely by position.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RenovationContentRespBean> {
        override fun createFromParcel(parcel: Parcel): RenovationContentRespBean {
            val renovationtype = parcel.readString()
            val renovationtypeId = parcel.readString()
            val list: ArrayList<SelectRenovationTypeRe>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // The capacity comes from the count read off the parcel, and the loop then
                // consumes exactly that many item records.
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(SelectRenovationTypeRe.CREATOR.createFromParcel(parcel))
                }
            }
            return RenovationContentRespBean(renovationtype, renovationtypeId, list)
        }

        override fun newArray(size: Int): Array<RenovationContentRespBean?> {
            return arrayOfNulls(size)
        }
    }
}
