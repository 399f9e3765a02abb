/*
 * Parcels a settings record made of two optional flags, an optional list of item beans and six
 * optional strings. createFromParcel reads fields in exactly the order writeToParcel writes them.
 * Each list entry goes through the item bean's own writer and CREATOR, so the two classes must
 * stay in step.
 */
package com.spark.zwanandroid.model.beans

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class OtherCommunityParamInnerBean(
    var car_open_flag: Boolean? = null,
    var community_merge_pay: Boolean? = null,
    var list: List<OtherCommunityParamInnerItemBean>? = null,
    val dayStartTime: String? = null,
    val dayEndTime: String? = null,
    val nightStartTime: String? = null,
    val nightEndTime: String? = null,
    val dayPhone: String? = null,
    val nightPhone: String? = null
) : Parcelable {

    // Nullable values are written as a presence flag (0 = null) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (car_open_flag == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // After the presence flag of 1, the Boolean itself is stored as an Int: 1 for true, 0
            // for false.
            parcel.writeInt(if (car_open_flag!!) 1 else 0)
        }
        if (community_merge_pay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (community_merge_pay!!) 1 else 0)
        }
        if (list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The count comes before the entries so the reader knows how many item records to
            // pull. An empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(list!!.size)
            list!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(dayStartTime)
        parcel.writeString(dayEndTime)
        parcel.writeString(nightStartTime)
        parcel.writeString(nightEndTime)
        parcel.writeString(dayPhone)
        parcel.writeString(nightPhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtherCommunityParamInnerBean> {
        override fun createFromParcel(parcel: Parcel): OtherCommunityParamInnerBean {
            // Kotlin evaluates these arguments left to right, so each readInt pair lines up with
            // the writes. For car_open_flag = false the ints 1, 0 give false, and a lone 0 gives
            // null.
            return OtherCommunityParamInnerBean(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else with(parcel) {
                    val size = readInt()
                    ArrayList<OtherCommunityParamInnerItemBean>(size).apply {
                        // For a two-item list the stream holds 1, 2, then two runs of four
                        // strings, each run consumed by the item CREATOR.
                        for (i in 0 until size) add(OtherCommunityParamInnerItemBean.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OtherCommunityParamInnerBean?> {
            return arrayOfNulls(size)
        }
    }
}
