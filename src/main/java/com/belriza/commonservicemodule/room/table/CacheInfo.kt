package com.belriza.commonservicemodule.room.table

import androidx.room.Entity

/**
 * One video added to the offline cache (download) list: id and type (SourceType) name the video.
 */
@Entity(primaryKeys = ["id", "type"])
class CacheInfo(var id: Long, var type: Int)
