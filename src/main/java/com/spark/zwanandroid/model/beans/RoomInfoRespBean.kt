package com.spark.zwanandroid.model.beans

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 房间实体对象
 */
@Parcelize
data class RoomInfoRespBean(
    @SerializedName("areaSize")
    val areaSize: Double? = null,//面积
    @SerializedName("buildingCode")
    val buildingCode: String? = null,
    @SerializedName("buildingId")
    val buildingId: String? = null,
    @SerializedName("buildingName")
    val buildingName: String? = null,
    @SerializedName("communityId")
    val communityId: String? = null,
    @SerializedName("floorCode")
    val floorCode: String? = null,
    @SerializedName("floorId")
    val floorId: String? = null,
    @SerializedName("floorName")
    val floorName: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,//房间名称
    @SerializedName("natureType")
    val natureType: String? = null,
    @SerializedName("propertyType")
    val propertyType: String? = null,
    @SerializedName("propertyUseType")
    val propertyUseType: String? = null,
    @SerializedName("remark")
    val remark: String? = null,
    @SerializedName("roomType")
    val roomType: String? = null,
    @SerializedName("statusFix")
    val statusFix: String? = null,
    @SerializedName("statusLive")
    val statusLive: String? = null,
    @SerializedName("statusRent")
    val statusRent: String? = null,
    @SerializedName("statusSale")
    val statusSale: String? = null,
    @SerializedName("unitCode")
    val unitCode: String? = null,
    @SerializedName("unitId")
    val unitId: String? = null,
    @SerializedName("unitName")
    val unitName: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("userPhone")
    val userPhone: String? = null
) : Parcelable
