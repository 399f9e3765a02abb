package com.spark.zwanandroid.model.beans.door

/**
 * 门禁设备（福建）
 */
data class FJJYDoorKTBean(
    val uid: String? = null,
    val name: String? = null,
    val type: String? = null
)
