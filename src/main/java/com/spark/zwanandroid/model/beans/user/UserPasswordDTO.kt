package com.spark.zwanandroid.model.beans.user

/**
 *  UserPasswordDTO : 用户登录后修改密码的数据对象
 */
data class UserPasswordDTO(
    val newPassword:String,
    val oldPassword:String
)
