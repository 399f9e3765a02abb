/*
 * Plain data holder for a mobile number, a code and an SMS type string.
 */
package com.spark.zwanandroid.model.beans

/**
 * Every field defaults to null, so any may be left unset.
 */
data class ValidCodeDTO(
    val mobile: String? = null,
    val code: String? = null,
    val smsTypeEnum: String? = null
)
