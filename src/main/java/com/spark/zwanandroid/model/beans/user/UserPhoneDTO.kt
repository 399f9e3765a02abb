package com.spark.zwanandroid.model.beans.user

/**
 *  UserPhoneDTO : 用户信息中修改手机号码的数据对象
 */
data class UserPhoneDTO (
    val communityId:String?,
    val newMobile:String,
    val newValidcode:String,
    val oldMobile:String,
    val newValidcodeId:String?
)
