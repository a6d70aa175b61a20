/*
 * Reads the saved play progress stored under simpleUrl from PrefService into the activity's
 * mLastPlayProgress, using 0 when nothing has been saved.
 */
package com.belriza.award.activity

import com.belriza.commonservicemodule.datastore.PrefService

/**
 * 获取保存的播放进度
 *
 * @param activity [AwardVideoActivityNew]
 * @param simpleUrl 保存播放进度所用的键
 */
internal suspend fun loadSavedProgress(activity: AwardVideoActivityNew, simpleUrl: String) {
    activity.mLastPlayProgress = PrefService.get(
        activity.application,
        simpleUrl,
        0L,
    )
}
