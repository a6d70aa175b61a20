/*
 * Holds one course video entry and flattens it into an Android Parcel so it can travel inside a
 * Bundle. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. CREATOR hands that constructor to the framework when a VideoModel is
 * unpacked. The nested videoArr list is written as a typed list and rebuilt through VideoArr's own
 * creator.
 */
package com.belriza.course.api.model

import android.os.Parcel
import android.os.Parcelable

import com.belriza.commonservicemodule.video.VideoArr

/**
 * select and videoArr are the only mutable fields. Both are still written to the parcel, so a
 * changed selection survives a round trip.
 */
data class VideoModel(
    val id: Long,
    val courseid: Long,
    val name: String,
    val duration: String,
    val sort: Long,
    val video: String?,
    val resourceid: Long,
    val status: Long,
    val addtime: Long,
    val updatetime: Long,
    val thumb: String,
    val points: Long,
    val commentCount: String,
    val support: Boolean,
    val auth: Long,
    val auth_name: String,
    var select: Boolean,
    var videoArr: ArrayList<VideoArr>?
) : Parcelable {
    /**
     * Fields must be read in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value. readString().toString() turns a null string into the text "null",
     * so video is read with readString() alone to keep a null address null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(VideoArr.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(courseid)
        parcel.writeString(name)
        parcel.writeString(duration)
        parcel.writeLong(sort)
        parcel.writeString(video)
        parcel.writeLong(resourceid)
        parcel.writeLong(status)
        parcel.writeLong(addtime)
        parcel.writeLong(updatetime)
        parcel.writeString(thumb)
        parcel.writeLong(points)
        parcel.writeString(commentCount)
        // Booleans take one byte each, 1 for true and 0 for false. The reader treats any nonzero
        // byte as true.
        parcel.writeByte(if (support) 1 else 0)
        parcel.writeLong(auth)
        parcel.writeString(auth_name)
        parcel.writeByte(if (select) 1 else 0)
        // writeTypedList marks a null list separately from an empty one, and createTypedArrayList
        // returns null for that mark, so a null videoArr stays null.
        parcel.writeTypedList(videoArr)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoModel> {
        override fun createFromParcel(parcel: Parcel): VideoModel {
            return VideoModel(parcel)
        }

        override fun newArray(size: Int): Array<VideoModel?> {
            return arrayOfNulls(size)
        }
    }
}
