package com.spark.zwanandroid.model.beans.door

/**
 * 门禁列表显示的门禁设备，由各地的门禁数据转换而来
 */
data class CommonDoorKTBean(
    val doorName: String? = null,
    val doorId: String? = null,
    val personId: String? = null,
    val type: String? = null,
    val mac: String? = null
)
