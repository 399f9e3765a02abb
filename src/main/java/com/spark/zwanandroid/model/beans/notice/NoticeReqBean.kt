/*
 * Holds the fields of a notice request, with equality and hashing that compare the status array by
 * content and leave roomId out.
 */
package com.spark.zwanandroid.model.beans.notice

data class NoticeReqBean(
        var communityId: String? = null,
        var roomId: String? = null,
        var noticeStatus: Array<Int?>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NoticeReqBean

        if (communityId != other.communityId) return false
        // Two null arrays count as equal, but a null array never equals a non-null one.
        if (noticeStatus != null) {
            if (other.noticeStatus == null) return false
            if (!noticeStatus.contentEquals(other.noticeStatus)) return false
        } else if (other.noticeStatus != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = communityId?.hashCode() ?: 0
        // Uses the content hash so arrays equal under contentEquals hash alike; a null communityId
        // contributes 0.
        result = 31 * result + (noticeStatus?.contentHashCode() ?: 0)
        return result
    }

}
