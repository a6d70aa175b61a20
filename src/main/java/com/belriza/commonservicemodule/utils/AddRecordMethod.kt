/*
 * Saves a watch-history entry on the IO dispatcher without blocking or notifying the caller,
 * replacing any stored row with the same id and type.
 */
package com.belriza.commonservicemodule.utils

import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.room.StoreManager
import com.belriza.commonservicemodule.room.table.RecordInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @des 添加观看记录
 */
fun addRecord(recordInfo: RecordInfo) {
    CoroutineScope(Dispatchers.IO).launch {
        with(StoreManager.getInstance(BaseApplication.getInstance())) {
            findRecordInfo(recordInfo.id, recordInfo.type)?.let {
                // Rebuilt with the stored row's primaryKey so the delete matches that existing row
                // before the new one is inserted.
                deleteRecordInfo(
                    RecordInfo(
                        recordInfo.id,
                        recordInfo.type,
                        recordInfo.cover,
                        recordInfo.title,
                        primaryKey = it.primaryKey
                    )
                )
            }
            insertRecordInfo(recordInfo)
        }
    }
}
