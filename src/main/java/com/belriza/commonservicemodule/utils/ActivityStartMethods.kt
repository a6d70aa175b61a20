/*
 * Top-level helpers that open screens through ARouter: each builds a Postcard for a fixed route
 * path, adds the screen's extras under fixed keys, and calls navigation. The paths and keys are
 * the contract with the target activities, so any change here must match the registered route and
 * the extra names that activity reads. Most helpers start the screen plainly;
 * startBaseBrowserActivity and the Activity overload of startSelectLoginModeActivity start it for
 * a result.
 */
package com.belriza.commonservicemodule.utils

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.arialyy.aria.core.download.DownloadEntity
import com.belriza.commonservicemodule.api.model.SourceType

/**
 * @des 跳转DetailActivity
 */
fun startCommentDetailActivity(id: Long, type: SourceType, title: String) {
    // SourceType is flattened to its int type field, so the receiver reads an Int under type, not
    // the enum.
    ARouter.getInstance()
        .build("/comment/detail")
        ?.withLong("id", id)
        ?.withInt("type", type.type)
        ?.withString("title", title)
        ?.navigation()
}

fun startCourseVideoActivity(id: Long) {
    ARouter.getInstance()
        .build("/course/video")
        ?.withLong("id", id)
        ?.navigation()
}

/**
 * Same route as the id overload but carries a DownloadEntity parcelable instead, so the receiving
 * screen gets one extra or the other.
 */
fun startCourseVideoActivity(info: DownloadEntity) {
    ARouter.getInstance()
        .build("/course/video")
        ?.withParcelable("DownloadEntity", info)
        ?.navigation()
}

fun startLectureDetailActivity(id: Long) {
    ARouter.getInstance()
        .build("/lecture/detail")
        ?.withLong("id", id)
        ?.navigation()
}

/**
 * Shares the lecture route with the id overload, passing a downloaded entry as a parcelable
 * instead of an id.
 */
fun startLectureDetailActivity(info: DownloadEntity) {
    ARouter.getInstance()
        .build("/lecture/detail")
        ?.withParcelable("DownloadEntity", info)
        ?.navigation()
}

fun startTopicVideoActivity(id: Long) {
    ARouter.getInstance()
        .build("/topic/video")
        ?.withLong("id", id)
        ?.navigation()
}

/**
 * @des 跳转下载详情ListActivity
 */
fun startSelectableDownloadListActivity(id: Long, type: Int, subjectTitle: String? = null) {
    ARouter.getInstance()
        .build("/download/selectable")
        ?.withLong("id", id)
        ?.withInt("type", type)
        ?.apply {
            subjectTitle?.let { withString("SUBJECT_TITLE", it) }
        }
        ?.navigation()
}

/**
 * @des 跳转我的留言详情Activity
 */
fun startMineDetailActivity(name: String) {
    ARouter.getInstance()
        .build("/mine/detail")
        ?.withString("name", name)
        ?.navigation()
}

/**
 * @des 跳转用户隐私协议
 */
fun startUserPrivacyActivity(type: Int) {
    ARouter.getInstance()
        .build("/splash/privacy")
        ?.withInt("type", type)
        ?.navigation()
}

/**
 * @des 跳转回放详情Activity
 */
fun startPlaybackDetailActivity() {
    ARouter.getInstance()
        .build("/playback/detail")
        ?.navigation()
}

fun startPlaybackVideoDetailActivity(info: DownloadEntity) {
    ARouter.getInstance()
        .build("/playback/video")
        ?.withParcelable("DownloadEntity", info)
        ?.navigation()
}

/**
 * With an activity, requestCode is also put under login and the screen is started for a result
 * delivered to that activity's onActivityResult; for example (url, act, 5) sends url plus login=5
 * with request code 5. Without an activity it starts plainly and requestCode is ignored.
 */
fun startBaseBrowserActivity(url: String, activity: Activity? = null, requestCode: Int = 0) {
    ARouter.getInstance()
        .build("/browser/content")
        ?.withString("url", url)
        ?.apply {
            activity?.let {
                withInt("login", requestCode)
                navigation(it, requestCode)
            } ?: navigation()
        }
}

/**
 * Starts for a result with request code 10000, so the caller's onActivityResult must check that
 * code.
 */
fun startSelectLoginModeActivity(context: Activity) {
    ARouter.getInstance()
        .build("/login/mode")
        ?.navigation(context, 10000)
}

fun startSelectLoginModeActivity() {
    ARouter.getInstance()
        .build("/login/mode")
        ?.navigation()
}

fun startLabelActivity() {
    ARouter.getInstance()
        .build("/mine/label")
        ?.navigation()
}

fun startTopicPersonVideoActivity(id: Long) {
    ARouter.getInstance()
        .build("/person/video")
        ?.withLong("id", id)
        ?.navigation()
}

fun startAwardVideoActivity(id: Long) {
    ARouter.getInstance()
        .build("/award/video/new")
        ?.withLong("id", id)
        ?.navigation()
}

/**
 * type defaults to "video" when the caller gives none.
 */
fun startFuncSeminarDetailActivity(id: Long, type: String = "video") {
    ARouter.getInstance()
        .build("/func/seminar")
        ?.withLong("id", id)
        ?.withString("type", type)
        ?.navigation()
}

fun startFuncVideoActivity(id: Long, sort: Int) {
    ARouter.getInstance()
        .build("/func/video")
        ?.withLong("id", id)
        ?.withInt("sort", sort)
        ?.navigation()
}

fun startLiveListActivity() {
    ARouter.getInstance()
        .build("/live/list")
        ?.navigation()
}

fun startHeBeiXMLDetailActivity(id: Long) {
    ARouter.getInstance()
        .build("/live/detail")
        ?.withLong("id", id)
        ?.navigation()
}

fun startAwardDetailActivity(id: Long) {
    ARouter.getInstance()
        .build("/award/detail")
        ?.withLong("id", id)
        ?.navigation()
}

fun startCourseDetailActivity(id: Long) {
    ARouter.getInstance()
        .build("/course/detail")
        ?.withLong("id", id)
        ?.navigation()
}

fun startTopicDetailActivity(id: Long) {
    ARouter.getInstance()
        .build("/topic/detail")
        ?.withLong("id", id)
        ?.navigation()
}

fun startSearchActivity() {
    ARouter.getInstance()
        .build("/search/main")
        ?.navigation()
}

fun startNewsListActivity(id: String) {
    ARouter.getInstance()
        .build("/news/list")
        ?.withString("id", id)
        ?.navigation()
}

fun startImageTextDetailActivity2(id: Long) {
    ARouter.getInstance()
        .build("/live/news/detail")
        ?.withLong("id", id)
        ?.navigation()
}

fun startSelectedDownloadListActivity2() {
    ARouter.getInstance()
        .build("/download/selected2")
        ?.navigation()
}
