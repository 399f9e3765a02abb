/*
 * Holds two nullable strings: payment parameters and trade order id.
 */
package com.spark.zwanandroid.model.beans.pay

class PayReqRespBean(
    val params: String? = null, // 支付参数
    val tradeOrderId: String? = null // 订单号
)
