package com.spark.zwanandroid.model.beans.user

/**
 *  UserInfoUpdateDTO : 用户信息更新的数据对象
 */

data class UserInfoUpdateDTO(
    var avatar:String?,
    var email:String?,
    var emergencyType:String?,
    var emergencyPhone:String?,
    var nickname:String?
)
