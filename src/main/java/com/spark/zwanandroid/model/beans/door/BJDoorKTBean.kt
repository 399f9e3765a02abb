package com.spark.zwanandroid.model.beans.door

/**
 * 门禁设备（北京）
 */
data class BJDoorKTBean(
    val doorId: String? = null,
    val doorName: String? = null,
    val mac: String? = null,
    val personId: String? = null
)
