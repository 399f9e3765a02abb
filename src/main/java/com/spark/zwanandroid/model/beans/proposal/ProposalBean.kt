/*
 * Holds the fields of one infrastructure proposal submission and flattens them into a Parcel so it
 * can pass between Android components. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so both must change together. Each
 * nullable Int goes out as a presence flag (0 for null, 1 otherwise), followed by the value only
 * when it is present.
 */
package com.spark.zwanandroid.model.beans.proposal

import android.os.Parcel
import android.os.Parcelable

/**
 * 基建建议提交的实体
 */
data class ProposalBean(
    //小区ID
    var communityId:String? = null,
    //提交的反馈
    var feedback:String? = null,
    //奖励金额
    var integral:Int? = null,
    //联系人姓名
    var name:String? = null,
    //手机号
    var phoneNum:String? = null,
    //建议图片
    var photoPaths:List<String> = listOf(),
    //基建建议类型
    var proposalContent:String? = null,
    //备注
    var remarks:String? = null,
    //房间ID
    var roomId:String? = null,
    //房间号
    var roomNum:String? = null,
    //是否获得奖励 0 为不获得 1为获得
    var whetherReward:Int? = null
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(communityId)
        parcel.writeString(feedback)
        // For example, integral 5 writes 1 then 5, while null writes just 0, and the reader's
        // readInt() == 0 check then skips the second read.
        if (integral == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(integral!!)
        }
        parcel.writeString(name)
        parcel.writeString(phoneNum)
        // photoPaths cannot be null, so a list is always written, and createStringArrayList()!! in
        // the reader relies on that.
        parcel.writeStringList(photoPaths)
        parcel.writeString(proposalContent)
        parcel.writeString(remarks)
        parcel.writeString(roomId)
        parcel.writeString(roomNum)
        // Uses the same flag scheme as integral; as the last value written, it must also be the
        // last value read.
        if (whetherReward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(whetherReward!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProposalBean> {
        override fun createFromParcel(parcel: Parcel): ProposalBean {
            // The arguments are positional, so their order must match both the constructor and
            // writeToParcel.
            return ProposalBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProposalBean?> {
            return arrayOfNulls(size)
        }
    }
}
