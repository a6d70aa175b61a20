package com.belriza.award.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 获奖课程（教师风采的一项）：分组列表的子项，也是详情页的 info，简介页逐项显示其中非空的字段
 */
data class TeacherModel(
    val id: Long,
    val name: String?,
    val cover: String?,
    val auth: Int,
    val points: Int,
    val structure: String?,      //主办单位
    val description: String?,    //内容简介
    val category: BaseModel?     //视频类别
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(BaseModel::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(cover)
        parcel.writeInt(auth)
        parcel.writeInt(points)
        parcel.writeString(structure)
        parcel.writeString(description)
        parcel.writeParcelable(category, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeacherModel> {
        override fun createFromParcel(parcel: Parcel): TeacherModel {
            return TeacherModel(parcel)
        }

        override fun newArray(size: Int): Array<TeacherModel?> {
            return arrayOfNulls(size)
        }
    }
}
