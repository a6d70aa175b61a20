/*
 * Holds one video record with its metadata, per-user flags and an optional list of VideoArr
 * entries, and makes it Parcelable so Android can flatten it into a Parcel. writeToParcel writes
 * every field in constructor order. The Parcel constructor reads them back in that same order.
 * CREATOR sends unparceling through that constructor.
 */
package com.belriza.topic.api.model

import android.os.Parcel
import android.os.Parcelable
import com.belriza.commonservicemodule.video.VideoArr

data class TopicVideoModel(
    val id: Long,
    val courseid: Long,
    val name: String,
    val duration: String,
    val sort: Long,
    val video: String,
    val resourceid: Long,
    val status: Long,
    val addtime: Long,
    val updatetime: Long,
    val thumb: String,
    val points: Long,
    val auth: Long,
    val auth_name: String,
    var commentCount:String="",
    // 是否点赞
    var support:Boolean=false,
    var select:Boolean=false,
    var videoArr:ArrayList<VideoArr>? = ArrayList<VideoArr>()
):Parcelable{
    /**
     * Reads must match writeToParcel's order and types slot for slot, so any added field needs the
     * same position in both.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(VideoArr)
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
        parcel.writeLong(auth)
        parcel.writeString(auth_name)
        parcel.writeString(commentCount)
        // Each flag takes one byte, 1 for true and 0 for false. The reader treats any nonzero byte
        // as true.
        parcel.writeByte(if (support) 1 else 0)
        parcel.writeByte(if (select) 1 else 0)
        // A null videoArr is written as a null list and comes back as null from
        // createTypedArrayList.
        parcel.writeTypedList(videoArr)
    }

    /**
     * Zero means the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up that static field to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<TopicVideoModel> {
        override fun createFromParcel(parcel: Parcel): TopicVideoModel {
            return TopicVideoModel(parcel)
        }

        /**
         * The framework fills the null-initialized array itself.
         */
        override fun newArray(size: Int): Array<TopicVideoModel?> {
            return arrayOfNulls(size)
        }
    }
}
