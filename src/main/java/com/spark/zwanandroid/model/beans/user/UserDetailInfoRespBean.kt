/*
 * A user-detail response model holds an employee record, a system account, permission strings,
 * role ids and tenant fields, and it can be passed between Android components through a Parcel.
 * Each of the three classes writes its fields in declaration order in writeToParcel. Each reads
 * them back in the same order in a private Parcel constructor, which its CREATOR companion calls.
 * Nullable Ints and Int lists are preceded by a 0/1 presence flag, while Strings and the String
 * list use Parcel's own null encoding. The outer bean embeds Employee and SysUser by calling their
 * writeToParcel and CREATOR.createFromParcel directly, so all three layouts must change together.
 */
package com.spark.zwanandroid.model.beans.user

import android.os.Parcel
import android.os.Parcelable

/**
 * Because sysUser defaults to SysUser() rather than null, a bean built without arguments still
 * writes flag 1 followed by a SysUser whose fields are all null.
 */
data class UserDetailInfoRespBean(
    val employee: Employee? = null,
    val permissions: List<String>? = null,
    val roles: List<Int>? = null,
    val sysUser: SysUser? = SysUser(),
    val tenantId: Int? = null,
    val tenantType: String? = null,
    val userType: String? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Employee.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() },
        if (parcel.readInt() == 0) null else SysUser.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order must match the private constructor exactly. For example, with employee =
     * null and roles = [3, 5], the parcel starts with 0, then the permission list, then 1, 2, 3,
     * 5, followed by the sysUser flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (employee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            employee.writeToParcel(parcel, flags)
        }
        // No presence flag is written here, because writeStringList encodes null itself and
        // createStringArrayList on the read side turns that back into null.
        parcel.writeStringList(permissions)
        if (roles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the elements so that the reader's List(parcel.readInt())
            // knows how many ints to consume. An empty list writes 1, 0 and reads back as an empty
            // list rather than null.
            parcel.writeInt(roles.size)
            for (role in roles) {
                parcel.writeInt(role)
            }
        }
        if (sysUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // SysUser's fields are written inline with no size or type header, so the reader must
            // call SysUser.CREATOR directly after reading the flag.
            sysUser.writeToParcel(parcel, flags)
        }
        if (tenantId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tenantId)
        }
        parcel.writeString(tenantType)
        parcel.writeString(userType)
    }

    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Employee is nested inside the outer parcel, so its writer and reader must stay in step with
     * each other and with the position the outer bean gives it.
     */
    data class Employee(
        val address: String? = null,
        val cardNo: String? = null,
        val code: String? = null,
        val deptId: Int? = null,
        val dutyIdList: List<Int>? = null,
        val entryTime: String? = null,
        val favor: String? = null,
        val id: Int? = null,
        val lockFlag: String? = null,
        val name: String? = null,
        val phone: String? = null,
        val sex: String? = null,
        val urgentPerson: String? = null,
        val urgentPhone: String? = null,
        val userId: Int? = null
    ) : Parcelable {
        /**
         * Kotlin evaluates these arguments left to right, and each Int? branch reads its flag
         * before its value. The order of reads therefore mirrors writeToParcel one slot at a time.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        /**
         * Fields are written as three strings, then deptId with a flag, dutyIdList with a flag and
         * a count, two strings, id with a flag, six strings and finally userId with a flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(address)
            parcel.writeString(cardNo)
            parcel.writeString(code)
            if (deptId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(deptId)
            }
            if (dutyIdList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // This uses the same count-then-elements layout as roles, which the constructor
                // reads back with List(size) { readInt() }.
                parcel.writeInt(dutyIdList.size)
                for (dutyId in dutyIdList) {
                    parcel.writeInt(dutyId)
                }
            }
            parcel.writeString(entryTime)
            parcel.writeString(favor)
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(lockFlag)
            parcel.writeString(name)
            parcel.writeString(phone)
            parcel.writeString(sex)
            parcel.writeString(urgentPerson)
            parcel.writeString(urgentPhone)
            if (userId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(userId)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion object named CREATOR provides the static CREATOR field that Android looks up
         * to rebuild a Parcelable, and the outer class also calls it directly.
         */
        companion object CREATOR : Parcelable.Creator<Employee> {
            override fun createFromParcel(parcel: Parcel): Employee {
                return Employee(parcel)
            }

            override fun newArray(size: Int): Array<Employee?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * In SysUser, userId is the only non-String field, so it is the only one that needs a presence
     * flag.
     */
    data class SysUser(
        val avatar: String? = null,
        val createTime: String? = null,
        val delFlag: String? = null,
        val email: String? = null,
        val emergencyPhone: String? = null,
        val emergencyType: String? = null,
        val giteeLogin: String? = null,
        val lockFlag: String? = null,
        val miniOpenid: String? = null,
        val nickname: String? = null,
        val oscId: String? = null,
        val password: String? = null,
        val phone: String? = null,
        val qqOpenid: String? = null,
        val updateTime: String? = null,
        val userId: Int? = null,
        val username: String? = null,
        val wxOpenid: String? = null
    ) : Parcelable {
        /**
         * Fifteen Strings are read before the userId flag and value, then the last two Strings,
         * matching the order in writeToParcel.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(avatar)
            parcel.writeString(createTime)
            parcel.writeString(delFlag)
            parcel.writeString(email)
            parcel.writeString(emergencyPhone)
            parcel.writeString(emergencyType)
            parcel.writeString(giteeLogin)
            parcel.writeString(lockFlag)
            parcel.writeString(miniOpenid)
            parcel.writeString(nickname)
            parcel.writeString(oscId)
            parcel.writeString(password)
            parcel.writeString(phone)
            parcel.writeString(qqOpenid)
            parcel.writeString(updateTime)
            // userId sits between updateTime and username, and moving it on only one side would
            // shift every later read.
            if (userId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(userId)
            }
            parcel.writeString(username)
            parcel.writeString(wxOpenid)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SysUser> {
            override fun createFromParcel(parcel: Parcel): SysUser {
                return SysUser(parcel)
            }

            override fun newArray(size: Int): Array<SysUser?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This companion provides the CREATOR entry point for the top-level bean, which in turn reads
     * the nested Employee and SysUser through their own creators.
     */
    companion object CREATOR : Parcelable.Creator<UserDetailInfoRespBean> {
        override fun createFromParcel(parcel: Parcel): UserDetailInfoRespBean {
            return UserDetailInfoRespBean(parcel)
        }

        /**
         * The array comes back filled with nulls, and the caller fills in its elements.
         */
        override fun newArray(size: Int): Array<UserDetailInfoRespBean?> {
            return arrayOfNulls(size)
        }
    }
}
