/*
 * Category record that implements Parcelable by hand so it can travel in an Android Parcel.
 * writeToParcel writes the six fields in a fixed order. The secondary constructor reads them back
 * in that same order and with the same types. Android uses CREATOR to rebuild single instances and
 * typed arrays, so any field change must update both the write and read sides together.
 */
package com.belriza.home.api.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryModel(
    val id: Long, val pid: Long, val name: String?, val sort: Int,
    val addtime: Long, val updatetime: Long
) :
    Parcelable {
    /**
     * The reads mirror writeToParcel: long, long, string, int, long, long. name is the only
     * nullable field, because readString can return null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(pid)
        parcel.writeString(name)
        parcel.writeInt(sort)
        parcel.writeLong(addtime)
        parcel.writeLong(updatetime)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryModel> {
        override fun createFromParcel(parcel: Parcel): CategoryModel {
            return CategoryModel(parcel)
        }

        override fun newArray(size: Int): Array<CategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
