package com.spark.zwanandroid.model.beans.temp

/**
 * @Description: 各种网络错误的异常。场景，http请求返回的数据的和预期的结构不匹配而导致的解析异常
 */
data class HttpParseErrorRespBean(var code: Int? = null, var msg: String? = null, var data: String? = null)
