/*
 * Room table of watched videos; rows are keyed only by the generated primaryKey, so the schema
 * lets one id and type appear in several rows.
 */
package com.belriza.commonservicemodule.room.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One watched video (watch history): id and type (SourceType) name the video; time is when it was
 * watched.
 */
@Entity
class RecordInfo(
    var id: Long,
    var type: Int,
    var cover: String?,
    var title: String?,
    var duration: String? = null,
    @PrimaryKey(autoGenerate = true) var primaryKey: Long = 0
) {
    var time: Long = System.currentTimeMillis()
}
