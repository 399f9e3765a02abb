/*
 * Holds a repair feedback form: who is giving the feedback, the speed and maintainer ratings,
 * free-text content, and the ids that tie it to a repair, job and calendar entry. Gson maps it to
 * JSON under the names in the annotations, and Parcelable lets Android components pass it to each
 * other. writeToParcel writes the nine strings in constructor order, and CREATOR reads them back
 * in that same order, so the two must change together.
 */
package com.spark.zwanandroid.model.beans.repair

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 *类描述：反馈实体类
 */
data class RepairFeedbackRequestBean(
        @SerializedName(value = "deptPeopleName")
        var deptPeopleName:String?=null,
        @SerializedName(value = "doorSpeed")
        var doorSpeed:String?=null,
        @SerializedName(value = "evaluateContent")
        var evaluateContent:String?=null,
        @SerializedName(value = "id")
        var id:String?=null,
        @SerializedName(value = "jobplanCalendarId")
        var jobplanCalendarId:String?=null,
        @SerializedName(value = "maintainerAbility")
        var maintainerAbility:String?=null,
        @SerializedName(value = "maintainerAttitude")
        var maintainerAttitude:String?=null,
        @SerializedName(value = "repairId")
        var repairId:String?=null,
        @SerializedName(value = "repairJobsId")
        var repairJobsId:String?=null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString also records null, so a field that was never set arrives as null again after the
     * round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deptPeopleName)
        dest.writeString(doorSpeed)
        dest.writeString(evaluateContent)
        dest.writeString(id)
        dest.writeString(jobplanCalendarId)
        dest.writeString(maintainerAbility)
        dest.writeString(maintainerAttitude)
        dest.writeString(repairId)
        dest.writeString(repairJobsId)
    }

    companion object CREATOR : Parcelable.Creator<RepairFeedbackRequestBean> {
        /**
         * Each readString call fills the next constructor parameter, in the same order as
         * writeToParcel. Adding or reordering a field in only one of the two places shifts every
         * later value into the wrong property.
         */
        override fun createFromParcel(parcel: Parcel): RepairFeedbackRequestBean {
            return RepairFeedbackRequestBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )

        }

        override fun newArray(size: Int): Array<RepairFeedbackRequestBean?> {
            return arrayOfNulls(size)
        }
    }
};
