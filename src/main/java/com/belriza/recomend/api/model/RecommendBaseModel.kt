/*
 * Recommended item that can be passed between Android components through a Parcel; field order and
 * types must match exactly between writing and reading.
 */
package com.belriza.recomend.api.model

import android.os.Parcel
import android.os.Parcelable

data class RecommendBaseModel(
    val id: Long,
    val title: String,
    val speaker: String,
    val points: Long,
    val auth: Int,
    val language: String,
    val cover: String,
    val type: Int,
    val auth_name: String
) : Parcelable {
    /**
     * Reads in write order: Long, String, String, Long, Int, String, String, Int, String; one
     * mismatch would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(speaker)
        parcel.writeLong(points)
        parcel.writeInt(auth)
        parcel.writeString(language)
        parcel.writeString(cover)
        parcel.writeInt(type)
        parcel.writeString(auth_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendBaseModel> {
        override fun createFromParcel(parcel: Parcel): RecommendBaseModel {
            return RecommendBaseModel(parcel)
        }

        override fun newArray(size: Int): Array<RecommendBaseModel?> {
            return arrayOfNulls(size)
        }
    }
}
