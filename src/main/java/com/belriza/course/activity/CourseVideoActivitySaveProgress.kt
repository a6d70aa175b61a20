/*
 * Stores a playback position in PrefService under the video's simpleUrl key, using the application
 * context; the internal wrapper exposes the private extension to coroutine callers.
 */
package com.belriza.course.activity

import com.belriza.commonservicemodule.datastore.PrefService

private suspend fun CourseVideoActivity.saveProgress(simpleUrl: String, progress: Long) {
    PrefService.put(application, simpleUrl, progress)
}

internal suspend fun saveProgressInBackground(activity: CourseVideoActivity, simpleUrl: String, progress: Long) =
    activity.saveProgress(simpleUrl, progress)
