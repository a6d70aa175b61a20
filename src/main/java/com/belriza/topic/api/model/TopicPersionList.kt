/*
 * Holds one titled content entry with its type code and lists of Composition and BiographyData
 * entries, and makes it Parcelable so it can travel in a Parcel. The secondary constructor and
 * writeToParcel must walk the fields in the same order, and CREATOR is the entry point that
 * Android uses to rebuild it.
 */
package com.belriza.topic.api.model

import android.os.Parcel
import android.os.Parcelable

data class TopicPersionList(
    val content: String? = "",
    val name: String? = "",
    val type: Int = 0,
    var compositionList: List<Composition> = arrayListOf(),
    val biography_data: List<BiographyData> = arrayListOf()
) :Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side corrupts
     * the restored object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        ArrayList<Composition>().apply { parcel.readList(this, Composition::class.java.classLoader) },
        ArrayList<BiographyData>().apply { parcel.readList(this, BiographyData::class.java.classLoader) }
    ) {
    }

    /**
     * Each element of both lists must be a type Parcel.writeList can write, or the write throws at
     * runtime.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeList(compositionList)
        parcel.writeList(biography_data)
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicPersionList> {
        override fun createFromParcel(parcel: Parcel): TopicPersionList {
            return TopicPersionList(parcel)
        }

        /**
         * The array starts with every slot null for the caller to fill.
         */
        override fun newArray(size: Int): Array<TopicPersionList?> {
            return arrayOfNulls(size)
        }
    }
}
