/*
 * Holds a category's id, name, pid and sort value and makes it Parcelable.
 */
package com.belriza.topic.api.model

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val id: Long,
    val name: String,
    val pid: Long,
    val sort: Long
) : Parcelable {
    /**
     * Reading must follow writeToParcel's order of long, string, long, long; a null name comes
     * back as the text "null".
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(pid)
        parcel.writeLong(sort)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
