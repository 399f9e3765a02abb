package com.spark.zwanandroid.model.beans.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * description: 微信授权登录回调数据对象
 */
@Parcelize
data class WeChatTokenRespBean(
    val accessToken: String? = null,
    val expiresIn: Int? = null,
    val openid: String? = null,
    val refreshToken: String? = null,
    val scope: String? = null,
    val unionid: String? = null
) : Parcelable
