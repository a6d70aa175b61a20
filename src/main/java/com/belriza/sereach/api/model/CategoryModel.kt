/*
 * Holds one category record and implements Parcelable by hand, so it can be passed between Android
 * components, for example inside a Bundle.
 */
package com.belriza.sereach.api.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryModel(
    val id: Long,            //ID
    val pid: Long,            //父级ID
    val name: String?,          //名称
    val sort: Int,            //排序
    val addtime: Long,
    val updatetime: Long
):Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so swapping either side
     * would load values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(pid)
        parcel.writeString(name)
        parcel.writeInt(sort)
        parcel.writeLong(addtime)
        parcel.writeLong(updatetime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks up this companion by the name CREATOR to rebuild instances from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CategoryModel> {
        override fun createFromParcel(parcel: Parcel): CategoryModel {
            return CategoryModel(parcel)
        }

        override fun newArray(size: Int): Array<CategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
