/*
 * Flattens an id and name record, its flag and its nested teacher list into an Android Parcel and
 * rebuilds it. writeToParcel and CREATOR.createFromParcel must keep the same field order, because
 * a Parcel is read back by position with no field names; adding a field means changing both.
 */
package com.belriza.award.api.model

import android.os.Parcel
import android.os.Parcelable

data class BaseModel(
    var id: Long = 0,
    var name: String = "",
    val pid: Long = 0,
    val sort: Long = 0,
    val addtime: Long = 0,
    val updatetime: Long = 0,

    var isExtended: Boolean = true,
    var teacherVsCourse: List<TeacherModel> = mutableListOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(pid)
        parcel.writeLong(sort)
        parcel.writeLong(addtime)
        parcel.writeLong(updatetime)
        // The Boolean travels as an int, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        parcel.writeInt(if (isExtended) 1 else 0)
        // Teachers are written as a count followed by each item
        parcel.writeInt(teacherVsCourse.size)
        for (model in teacherVsCourse) {
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseModel> {
        override fun createFromParcel(source: Parcel): BaseModel {
            val id = source.readLong()
            val name = source.readString()
            val pid = source.readLong()
            val sort = source.readLong()
            val addTime = source.readLong()
            val updateTime = source.readLong()
            val isExtended = source.readInt() != 0
            val size = source.readInt()
            val teacher = ArrayList<TeacherModel>(size)
            repeat(size) {
                // Teachers are read inline from the same parcel, so each TeacherModel must consume
                // exactly what its writeToParcel wrote.
                teacher.add(TeacherModel.CREATOR.createFromParcel(source))
            }
            return BaseModel(
                id, name!!, pid, sort, addTime, updateTime, isExtended, teacher
            )
        }

        override fun newArray(size: Int): Array<BaseModel?> {
            return arrayOfNulls(size)
        }
    }
}
