/*
 * Holds one advertisement record and flattens it into an Android Parcel so it can be passed
 * between components. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order. The two sequences must stay
 * aligned. The nested ShopGoodVO is written and read by its own parcel code.
 */
package com.spark.zwanandroid.model.beans.home

import android.os.Parcel
import android.os.Parcelable

/**
 * 广告实体类
 */
data class HomeAdKTBean(
    val advertiser: String? = null,
    val auditStatus: String? = null,
    val auditStatusList: List<String>? = null,
    val communityIdList: List<String>? = null,
    val content: String? = null,
    val contentType: String? = null,
    val endTime: String? = null,
    val id: String? = null,
    val imgUrl: String? = null,
    val name: String? = null,
    val remarks: String? = null,
    val shopGoodVO: ShopGoodVO? = null,
    val showStatus: String? = null,
    val sort: Int? = null,
    val space: String? = null,
    val startTime: String? = null
) : Parcelable {

    /**
     * Returns 0, which reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel consumes exactly this sequence, so adding, removing or reordering a write
     * here without doing the same there shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(advertiser)
        parcel.writeString(auditStatus)
        // writeStringList handles a null list itself, and createStringArrayList returns null again
        // on the read side.
        parcel.writeStringList(auditStatusList)
        parcel.writeStringList(communityIdList)
        parcel.writeString(content)
        parcel.writeString(contentType)
        parcel.writeString(endTime)
        parcel.writeString(id)
        parcel.writeString(imgUrl)
        parcel.writeString(name)
        parcel.writeString(remarks)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val shopGoodVO = this.shopGoodVO
        if (shopGoodVO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shopGoodVO.writeToParcel(parcel, flags)
        }
        parcel.writeString(showStatus)
        val sort = this.sort
        // An Int? cannot go through writeInt directly, so a null sort is written as the single int
        // 0, while a sort of 5 is written as 1 then 5.
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        parcel.writeString(space)
        parcel.writeString(startTime)
    }

    /**
     * The Android framework looks up this object, named CREATOR, to rebuild instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HomeAdKTBean> {
        override fun createFromParcel(parcel: Parcel): HomeAdKTBean {
            // Arguments follow the constructor's positional order, mirroring writeToParcel. Each
            // flag int is read first, so a null ShopGoodVO or sort consumes only one int.
            return HomeAdKTBean(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ShopGoodVO.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls, sized as the framework requests, for it to fill.
         */
        override fun newArray(size: Int): Array<HomeAdKTBean?> {
            return arrayOfNulls(size)
        }
    }
}
