/*
 * Carries one book record across Parcel boundaries, such as Intent extras: writeToParcel writes
 * the id and then six nullable strings in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.belriza.topic.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 学术著作：封面、书名、主编、出版社、出版日期、内容简介（HTML）
 */
data class Composition(
    val id: Long,
    val thumb: String?,
    val title: String?,
    val editor: String?,
    val publisher: String?,
    val publish_date: String?,
    val content: String?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; reordering either side shifts every string
     * into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(thumb)
        parcel.writeString(title)
        parcel.writeString(editor)
        parcel.writeString(publisher)
        parcel.writeString(publish_date)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Composition> {
        override fun createFromParcel(parcel: Parcel): Composition {
            return Composition(parcel)
        }

        override fun newArray(size: Int): Array<Composition?> {
            return arrayOfNulls(size)
        }
    }
}
