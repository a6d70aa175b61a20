/*
 * Lets topic info travel in Intents and saved state. writeToParcel writes the id, two strings, the
 * nested Category, two more strings and collect as a byte. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.belriza.topic.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 专题信息（专题详情的 info），简介页显示类别、主办单位和内容简介
 */
data class Model(
    val id: Long,
    val name: String?,
    val cover: String?,
    val category: Category?,      //专题类别
    val structure: String,        //主办单位
    val description: String?,     //内容简介
    val collect: Boolean          //是否收藏
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Category::class.java.classLoader),
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(cover)
        // The caller's flags are passed on, and the Category writes itself into this same parcel
        // between cover and structure, so its layout has to match what readParcelable expects at
        // that point.
        parcel.writeParcelable(category, flags)
        parcel.writeString(structure)
        parcel.writeString(description)
        parcel.writeByte(if (collect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Model> {
        override fun createFromParcel(parcel: Parcel): Model {
            return Model(parcel)
        }

        override fun newArray(size: Int): Array<Model?> {
            return arrayOfNulls(size)
        }
    }
}
