/*
 * Holds a user profile of fifteen optional fields and makes it Parcelable. writeToParcel and
 * CREATOR.createFromParcel must agree on one fixed field order, because a Parcel is read back
 * sequentially with no keys. Strings are written directly. The two Int fields, id and userId, each
 * take a presence flag followed by their value when set. The string list uses the platform list
 * helpers.
 */
package com.spark.zwanandroid.model.beans.user

import android.os.Parcel
import android.os.Parcelable

/**
 * @describe: 用户信息实体类
 */


data class UserInfoSingleRespBean(
        val birthday: String? = null,
        val certNo: String? = null,
        val certType: String? = null,
        val communityId: String? = null,
        val gender: String? = null, // 性别
        val id: Int? = null,
        val legalName: String? = null,
        val legalNo: String? = null,
        val mobile: String? = null,
        val name: String? = null,
        val nature: String? = null,
        val userId: Int? = null,
        val userIdList: List<String>? = null,
        val userTypes: String? = null,
        val workPlace: String? = null
) : Parcelable {

    /**
     * For example, with id 7 and userId null, the ints after gender are 1 and 7, and after nature
     * there is only a 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthday)
        parcel.writeString(certNo)
        parcel.writeString(certType)
        parcel.writeString(communityId)
        parcel.writeString(gender)
        // Nullable Ints are written as a presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(legalName)
        parcel.writeString(legalNo)
        parcel.writeString(mobile)
        parcel.writeString(name)
        parcel.writeString(nature)
        // This uses the same scheme as id, so userId 42 writes 1 then 42.
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        // writeStringList records a null list as a length of -1, and createStringArrayList turns
        // that back into null.
        parcel.writeStringList(userIdList)
        parcel.writeString(userTypes)
        parcel.writeString(workPlace)
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoSingleRespBean> = object : Parcelable.Creator<UserInfoSingleRespBean> {
            // Arguments are evaluated left to right in constructor position. The flag-guarded
            // reads sit in the sixth and twelfth slots, matching where id and userId were written.
            // Moving either one shifts every later value.
            override fun createFromParcel(parcel: Parcel): UserInfoSingleRespBean = UserInfoSingleRespBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString()
            )
            override fun newArray(size: Int): Array<UserInfoSingleRespBean?> = arrayOfNulls(size)
        }
    }
}
