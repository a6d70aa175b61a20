/*
 * Child entry of a BaseModel, made Parcelable so it can travel in a Bundle or Intent; the Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.belriza.recomend.api.model

import android.os.Parcel
import android.os.Parcelable

data class BaseChildModel(val id: Long, val name: String, val pid: Long, val sort: Long, val addtime: Long, val updatetime: Long): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(pid)
        parcel.writeLong(sort)
        parcel.writeLong(addtime)
        parcel.writeLong(updatetime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR by name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BaseChildModel> {
        override fun createFromParcel(parcel: Parcel): BaseChildModel {
            return BaseChildModel(parcel)
        }

        override fun newArray(size: Int): Array<BaseChildModel?> {
            return arrayOfNulls(size)
        }
    }
}
