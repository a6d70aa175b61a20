/*
 * Reads the saved playback position keyed by the URL into the activity's last-progress field,
 * passing 0L as the default; the top-level function builds a loader and runs it.
 */
package com.belriza.course.activity

import com.belriza.commonservicemodule.datastore.PrefService

internal class SavedProgressLoader(
    private val activity: CourseVideoActivity,
    private val simpleUrl: String,
) {
    suspend operator fun invoke() {
        activity.mLastPlayProgress = PrefService.get(activity.application, simpleUrl, 0L)
    }
}

internal suspend fun getSavedProgressInBackground(activity: CourseVideoActivity, simpleUrl: String) =
    SavedProgressLoader(activity, simpleUrl)()
