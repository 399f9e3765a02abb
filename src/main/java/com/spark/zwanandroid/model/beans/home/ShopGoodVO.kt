/*
 * Describes a product linked to an ad, passed between components as a Parcelable through
 * hand-written parcel code.
 */
package com.spark.zwanandroid.model.beans.home

import android.os.Parcel
import android.os.Parcelable

/**
 * 广告关联的商品
 */
data class ShopGoodVO(
    val id: String? = null,
    val goodsName: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes id first, then goodsName; createFromParcel reads them back by position in that
        // same order.
        parcel.writeString(id)
        parcel.writeString(goodsName)
    }

    /**
     * Named CREATOR so that Android's Parcelable lookup finds it as the required static field.
     */
    companion object CREATOR : Parcelable.Creator<ShopGoodVO> {
        override fun createFromParcel(parcel: Parcel): ShopGoodVO {
            return ShopGoodVO(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ShopGoodVO?> {
            return arrayOfNulls(size)
        }
    }
}
