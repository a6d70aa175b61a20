/*
 * Wipes stored cache records and both cache folders, then, on the main thread, shows the remaining
 * size on the settings item and dismisses the dialog.
 */
package com.example.mine.fragment

import com.example.mine.view.SettingItem
import com.belriza.commonservicemodule.room.StoreManager
import com.belriza.commonservicemodule.ui.CommonDialog
import com.belriza.commonservicemodule.utils.Utils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun clearAppCache(
    dialog: CommonDialog,
    cacheDir: File,
    externalCacheDir: File?,
    item: SettingItem
) {
    StoreManager.getInstance(dialog.context).deleteAllCachesInfo()

    Utils.deleteFolder(cacheDir)
    Utils.deleteFolder(externalCacheDir)

    withContext(Dispatchers.Main) {
        // This is measured after the deletions, so the label reflects whatever is left.
        val totalSize = Utils.getFolderLength(cacheDir) + Utils.getFolderLength(externalCacheDir)

        item.arrowText = Utils.formatFolderSize(totalSize)

        dialog.dismiss()
    }
}
