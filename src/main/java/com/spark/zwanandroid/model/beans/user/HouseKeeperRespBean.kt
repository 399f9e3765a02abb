/*
 * Holds one housekeeper record whose JSON keys are mapped by Gson's SerializedName, and makes it
 * Parcelable so it can travel between Android components. writeToParcel writes the nine strings in
 * declaration order and then roomPurpose. CREATOR rebuilds the object by reading the same values
 * back in that same order. Adding, removing or reordering a field therefore means changing both
 * sides together.
 */
package com.spark.zwanandroid.model.beans.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 管家实体类
 *
 */


data class HouseKeeperRespBean(
    @SerializedName("communityId")
    val communityId: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phoneNum")
    val phoneNum: String? = null,
    @SerializedName("remarks")
    val remarks: String? = null,
    @SerializedName("roomId")
    val roomId: String? = null,
    @SerializedName("roomNum")
    val roomNum: String? = null,
    @SerializedName("startTime")
    val startTime: String? = null,
    @SerializedName("endTime")
    val endTime: String? = null,
    @SerializedName("roomPurpose")
    val roomPurpose: Int? = null// 房子用途
) : Parcelable {

    /**
     * flags is not used. For example, roomPurpose 2 writes the ints 1 and 2, while null writes
     * only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(communityId)
        out.writeString(id)
        out.writeString(name)
        out.writeString(phoneNum)
        out.writeString(remarks)
        out.writeString(roomId)
        out.writeString(roomNum)
        out.writeString(startTime)
        out.writeString(endTime)
        // Nullable Int is written as a presence flag followed by the value
        if (roomPurpose == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(roomPurpose)
        }
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HouseKeeperRespBean> = object : Parcelable.Creator<HouseKeeperRespBean> {
            // Kotlin evaluates positional arguments left to right, so the reads follow the write
            // order. The last argument reads the flag and reads a second int only when the flag is
            // non-zero.
            override fun createFromParcel(`in`: Parcel) = HouseKeeperRespBean(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt()
            )
            // Fills a new array with nulls so the framework can store unparcelled elements in it.
            override fun newArray(size: Int): Array<HouseKeeperRespBean?> = arrayOfNulls(size)
        }
    }
}
