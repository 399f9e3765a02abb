/*
 * Describes one asset contract: its id, the asset's name, its start and end times and a numeric
 * status, all nullable.
 */
package com.spark.zwanandroid.model.beans.myassets

/**
 * 我的资产（资产合同）
 */
data class MyAssetsListItemRespKTBean(
    val id: String? = null,
    val bizAssets: BizAssets? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val status: Int? = null
) {
    data class BizAssets(
        val name: String? = null
    )
}
