/*
 * Carries a biography entry's id, title and thumbnail and makes it Parcelable.
 */
package com.belriza.topic.api.model

import android.os.Parcel
import android.os.Parcelable

data class BiographyData(
    val id: Long,
    val title: String,
    val thumb: String
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them; a null string read back becomes the
     * text "null" through toString().
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readString().toString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(thumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BiographyData> {
        override fun createFromParcel(parcel: Parcel): BiographyData {
            return BiographyData(parcel)
        }

        override fun newArray(size: Int): Array<BiographyData?> {
            return arrayOfNulls(size)
        }
    }
}
