package com.belriza.award.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 获奖课程的视频目录
 */
data class VideoList(val data: List<Data>) {

    /**
     * 目录里的一个视频
     */
    data class Data(
        val id: Long,
        val name: String?,
        val points: Int,
        val thumb: String?,
        val auth: Int,
        val duration: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(name)
            parcel.writeInt(points)
            parcel.writeString(thumb)
            parcel.writeInt(auth)
            parcel.writeString(duration)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
