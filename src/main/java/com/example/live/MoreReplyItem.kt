/*
 * Parcelable holder of a reply count and an optional NewsCommentItem.
 */
package com.example.live

import android.os.Parcel
import android.os.Parcelable

data class MoreReplyItem(
    var size: Int,
    var commentItem: NewsCommentItem?
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes, int then parcelable; changing one order
     * without the other corrupts the read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable(NewsCommentItem::class.java.classLoader)
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(size)
        parcel.writeParcelable(commentItem, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MoreReplyItem> {
        override fun createFromParcel(parcel: Parcel): MoreReplyItem {
            return MoreReplyItem(parcel)
        }

        override fun newArray(size: Int): Array<MoreReplyItem?> {
            return arrayOfNulls(size)
        }
    }
}
