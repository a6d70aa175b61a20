/*
 * Holds a path, tag, selection flag and file size that can be passed through a Parcel. The
 * selection flag is written as a byte, 1 or 0, and read back as true for any non-zero byte.
 */
package com.belriza.commonservicemodule.video

import android.os.Parcel
import android.os.Parcelable

data class VideoArr(
    val path:String = "",
    val tag:String = "",
    var select:Boolean = false,
    var file_size:Long,
    ) : Parcelable {
    /**
     * Values are read in exactly the order writeToParcel writes them: path, tag, select byte, then
     * file_size.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(tag)
        parcel.writeByte(if (select) 1 else 0)
        parcel.writeLong(file_size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoArr> {
        override fun createFromParcel(parcel: Parcel): VideoArr {
            return VideoArr(parcel)
        }

        override fun newArray(size: Int): Array<VideoArr?> {
            return arrayOfNulls(size)
        }
    }

}
