/*
 * Makes a course category with an id, a name, a parent id pid and a sort value Parcelable, so it
 * can be passed between Android components. The parcel constructor reads the fields in the order
 * that writeToParcel writes them.
 */
package com.belriza.course.api.model

import android.os.Parcel
import android.os.Parcelable

data class Category(val id: Long, val name: String, val pid: Long, val sort: Long) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    /**
     * The order is id, name, pid, sort. Changing it here without changing the constructor reads
     * would mix up the fields.
     */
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
