/*
 * Moves a notice response across Android Parcel boundaries: file name and path lists, one nested
 * notice, a list of push targets, a string map and a total. Each class pairs a writeToParcel with
 * a CREATOR.createFromParcel that must read fields in exactly the order they were written.
 * Nullable non-string fields are preceded by an int flag (0 for null, 1 for present), and
 * collections by their size. Nested beans are written inline by their own writeToParcel and read
 * back through their CREATOR, so reordering fields in any one class changes the layout of the
 * outer parcel.
 */
package com.spark.zwanandroid.model.beans.notice

import android.os.Parcel
import android.os.Parcelable

data class NoticeRespBean(
    val fileName: List<String>? = null,
    val filePath: List<String>? = null,
    val informationNotice: InformationNotice? = null,
    val informationNoticePushes: List<InformationNoticePushe>? = null,
    val parameters: java.util.HashMap<String, String>? = null,
    val total: Int? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoticeRespBean> = object : Parcelable.Creator<NoticeRespBean> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): NoticeRespBean {
                // Arguments are read in constructor order, which must match the write order in
                // writeToParcel step for step.
                return NoticeRespBean(
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() != 0) InformationNotice.CREATOR.createFromParcel(
                        parcel
                    ) else null,
                    if (parcel.readInt() != 0) {
                        val list = ArrayList<InformationNoticePushe>()
                        var size = parcel.readInt()
                        // The test runs before the decrement, so a size of 2 loops twice (2, then
                        // 1) and stops at 0; a size of 0 yields an empty list rather than null.
                        while (size-- > 0) {
                            list.add(InformationNoticePushe.CREATOR.createFromParcel(parcel))
                        }
                        list
                    } else null,
                    if (parcel.readInt() != 0) {
                        // keys and values are taken as read, null included
                        val map = HashMap<String?, String?>()
                        var size = parcel.readInt()
                        while (size-- > 0) {
                            map[parcel.readString()] = parcel.readString()
                        }
                        map as java.util.HashMap<String, String>
                    } else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            // Returns a null-filled array of the requested length, as the Creator contract
            // expects.
            override fun newArray(size: Int): Array<NoticeRespBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // writeStringList records a null list with its own marker, and createStringArrayList
            // turns that marker back into null.
            writeStringList(fileName)
            writeStringList(filePath)
            if (informationNotice == null) writeInt(0) else {
                writeInt(1)
                informationNotice.writeToParcel(this, flags)
            }
            if (informationNoticePushes == null) writeInt(0) else {
                writeInt(1)
                writeInt(informationNoticePushes.size)
                informationNoticePushes.forEach {
                    it.writeToParcel(this, flags)
                }
            }

            if (parameters == null) writeInt(0) else {
                writeInt(1)
                writeInt(parameters.size)
                // HashMap iteration order is unspecified, but the reader reinserts each pair, so
                // the order does not matter.
                parameters.forEach { (key, value) ->
                    writeString(key)
                    writeString(value)
                }
            }
            if (total == null) writeInt(0) else {
                writeInt(1)
                writeInt(total)
            }
        }
    }

    data class InformationNoticePushe(
        val buildingId: String? = null,
        val communityId: String? = null,
        val id: Int? = null,
        val noticeId: String? = null,
        val roomId: String? = null,
        val unitId: String? = null
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InformationNoticePushe> = object : Parcelable.Creator<InformationNoticePushe> {
                override fun createFromParcel(parcel: Parcel): InformationNoticePushe {
                    return InformationNoticePushe(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<InformationNoticePushe?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(buildingId)
                writeString(communityId)
                if (id == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(id)
                }
                writeString(noticeId)
                writeString(roomId)
                writeString(unitId)
            }
        }
    }

    data class InformationNotice(
        val id: String? = null,
        val status: Int? = null,
        val createTime: String? = null,
        val startTime: String? = null,
        val endTime: String? = null,
        val noticeWay: String? = null,
        val noticeContentTitle: String? = null,
        val noticeContent: String? = null,
        val noticeName: String? = null,
        val noticeType: String? = null,
        val templateId: String? = null
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InformationNotice> = object : Parcelable.Creator<InformationNotice> {
                override fun createFromParcel(parcel: Parcel): InformationNotice {
                    return InformationNotice(
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() else null,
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

                override fun newArray(size: Int): Array<InformationNotice?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                if (status == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(status)
                }
                writeString(createTime)
                writeString(startTime)
                writeString(endTime)
                writeString(noticeWay)
                writeString(noticeContentTitle)
                writeString(noticeContent)
                writeString(noticeName)
                writeString(noticeType)
                writeString(templateId)
            }
        }
    }
}
