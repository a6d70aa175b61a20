/*
 * Stores a video's playback position in preferences, keyed by its URL.
 */
package com.belriza.award.activity

import com.belriza.commonservicemodule.datastore.PrefService

internal suspend fun AwardVideoActivityNew.saveProgress(simpleUrl: String, progress: Long) {
    PrefService.put(application, simpleUrl, progress)
}
