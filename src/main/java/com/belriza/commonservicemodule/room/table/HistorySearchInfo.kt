/*
 * Room table of searched texts, keyed by the text itself; time is stamped when the object is
 * constructed, not when it is stored.
 */
package com.belriza.commonservicemodule.room.table

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One searched text; a new search of the same text replaces its row with the new time.
 */
@Entity
class HistorySearchInfo(@PrimaryKey var searchName: String) {
    var time: Long = System.currentTimeMillis()

    @Ignore
    constructor() : this("")
}
