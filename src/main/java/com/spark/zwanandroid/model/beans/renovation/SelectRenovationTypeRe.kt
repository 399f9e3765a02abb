/*
 * Holds one renovation option with an id, a display name and a mutable selected flag. It is
 * parcelable on its own or inline inside RenovationContentRespBean's option list.
 */
package com.spark.zwanandroid.model.beans.renovation

import android.os.Parcel
import android.os.Parcelable

data class SelectRenovationTypeRe(
    val id: String? = null,
    val optionName: String? = null,
    var selected: Boolean = false//false :未选中  true :已选中
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(optionName)
        // Parcel has no plain boolean write here, so the flag travels as 1 or 0. The reader treats
        // any nonzero value as true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectRenovationTypeRe> {
        override fun createFromParcel(parcel: Parcel): SelectRenovationTypeRe {
            // Exactly three values are read with no length prefix, so a parent reading a list
            // depends on this count staying fixed.
            return SelectRenovationTypeRe(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SelectRenovationTypeRe?> {
            return arrayOfNulls(size)
        }
    }
}
