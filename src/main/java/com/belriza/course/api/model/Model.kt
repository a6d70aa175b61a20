/*
 * Course info passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order, since a Parcel is read back by position: a long, six
 * strings, the category, five strings, then one byte for collect.
 */
package com.belriza.course.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 课程信息（课程详情的 info），简介页逐项显示其中非空的字段
 */
data class Model(
    val id: Long,
    val name: String?,
    val cover: String?,
    val numberid: String?,        //课程编号
    val discipline: String?,      //学科门类
    val language: String?,        //课程语言
    val classhours: String?,      //课程学时
    val category: Category?,      //课程类别
    val auth_name: String?,       //开放范围
    val teachername: String?,
    val teacherrank: String?,
    val unit: String?,            //院系
    val description: String?,     //内容简介
    val collect: Boolean          //是否收藏
) : Parcelable {
    /**
     * Each read here matches one write below, in order; adding or moving a field means changing
     * both, or every later field reads the wrong data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Category::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(cover)
        parcel.writeString(numberid)
        parcel.writeString(discipline)
        parcel.writeString(language)
        parcel.writeString(classhours)
        // A null category is written as a null marker, which readParcelable gives back as null.
        parcel.writeParcelable(category, flags)
        parcel.writeString(auth_name)
        parcel.writeString(teachername)
        parcel.writeString(teacherrank)
        parcel.writeString(unit)
        parcel.writeString(description)
        // collect travels as one byte, 1 or 0; the reader takes any non-zero byte as true.
        parcel.writeByte(if (collect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds it as the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<Model> {
        override fun createFromParcel(parcel: Parcel): Model {
            return Model(parcel)
        }

        override fun newArray(size: Int): Array<Model?> {
            return arrayOfNulls(size)
        }
    }
}
