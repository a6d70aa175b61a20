/*
 * Loads the user's collected courses, topics and lectures, their comments for one source type, and
 * locally stored records, and publishes each result through a LiveData. Each network loader
 * launches a coroutine in viewModelScope, asks MineRepository for one page, maps the JSON "data"
 * object to a bean with Gson, derives hasNextPage from the paging numbers and posts the bean. Any
 * exception posts an empty bean instead. processRecords reads every record from StoreManager,
 * inserts labelled header rows into that same list and posts it newest first.
 */
package com.example.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.mine.model.CollectCourseBean
import com.example.mine.model.CollectLectureBean
import com.example.mine.model.CollectTopicBean
import com.example.mine.model.CommentBean
import com.example.mine.net.MineRepository
import com.google.gson.Gson
import com.belriza.commonservicemodule.api.model.SourceType
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.commonservicemodule.room.StoreManager
import com.belriza.commonservicemodule.room.table.RecordInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MineListFragmentViewModel : BaseViewModel() {
    val collectCourseLiveData by lazy {
        MutableLiveData<CollectCourseBean>()
    }

    val collectTopicLiveData by lazy {
        MutableLiveData<CollectTopicBean>()
    }

    val collectLectureLiveData by lazy {
        MutableLiveData<CollectLectureBean>()
    }

    /**
     * Shared by all three comment loaders; the posted bean does not say which source type it came
     * from, so when two run at once observers end up with whichever finishes last.
     */
    val commentsLiveData by lazy {
        MutableLiveData<CommentBean>()
    }

    val recordsLiveData by lazy {
        MutableLiveData<List<RecordInfo>>()
    }

    fun processCollectionCourses(page: Int = 1) {
        viewModelScope.launch {
            try {
                val data = MineRepository.getUserCollect("course", page)
                data["data"].asJsonObject.let {
                    val bean = Gson().fromJson(it, CollectCourseBean::class.java)
                    // More pages exist while page times per-page is below total: page 2, per-page
                    // 10, total 25 gives 20 < 25, so true; page 3 gives 30 >= 25, so false. A
                    // missing returnpage field throws and is handled by the catch.
                    bean.hasNextPage = !((it["returnpage"].asJsonObject["page"].asInt * it["returnpage"].asJsonObject["per-page"].asInt) >= it["returnpage"].asJsonObject["total"].asInt)
                    collectCourseLiveData.postValue(bean)
                }
            } catch (e: Exception) {
                // Any failure, network or parsing, posts a bean from the no-argument constructor,
                // so observers still receive a value.
                collectCourseLiveData.postValue(CollectCourseBean())
            }
        }
    }

    fun processCollectionTopics(page: Int = 1) {
        viewModelScope.launch {
            try {
                // Topics are requested under the collection kind "subject".
                val data = MineRepository.getUserCollect("subject", page)
                data["data"].asJsonObject.let {
                    val bean = Gson().fromJson(it, CollectTopicBean::class.java)
                    bean.hasNextPage = !((it["returnpage"].asJsonObject["page"].asInt * it["returnpage"].asJsonObject["per-page"].asInt) >= it["returnpage"].asJsonObject["total"].asInt)
                    collectTopicLiveData.postValue(bean)
                }
            } catch (e: Exception) {
                collectTopicLiveData.postValue(CollectTopicBean())
            }
        }
    }

    fun processCollectionLectures(page: Int = 1) {
        viewModelScope.launch {
            try {
                val data = MineRepository.getUserCollect("lecture", page)
                data["data"].asJsonObject.let {
                    val bean = Gson().fromJson(it, CollectLectureBean::class.java)
                    bean.hasNextPage = !((it["returnpage"].asJsonObject["page"].asInt * it["returnpage"].asJsonObject["per-page"].asInt) >= it["returnpage"].asJsonObject["total"].asInt)
                    collectLectureLiveData.postValue(bean)
                }
            } catch (e: Exception) {
                collectLectureLiveData.postValue(CollectLectureBean())
            }
        }
    }

    fun processCommentCourses(page: Int = 1) {
        viewModelScope.launch {
            try {
                val data = MineRepository.getUserComments(SourceType.COURSE.type, page)
                data["data"].asJsonObject.let {
                    val bean = Gson().fromJson(it, CommentBean::class.java)
                    // Comment paging reads page, pageSize and count instead: page 1, pageSize 20,
                    // count 20 gives 20 >= 20, so no next page.
                    bean.hasNextPage = !((it["page"].asInt * it["pageSize"].asInt) >= it["count"].asInt)
                    commentsLiveData.postValue(bean)
                }
            } catch (e: Exception) {
                commentsLiveData.postValue(CommentBean())
            }
        }
    }

    fun processCommentLectures(page: Int = 1) {
        viewModelScope.launch {
            try {
                val data = MineRepository.getUserComments(SourceType.LECTURE.type, page)
                data["data"].asJsonObject.let {
                    val bean = Gson().fromJson(it, CommentBean::class.java)
                    bean.hasNextPage = !((it["page"].asInt * it["pageSize"].asInt) >= it["count"].asInt)
                    commentsLiveData.postValue(bean)
                }
            } catch (e: Exception) {
                commentsLiveData.postValue(CommentBean())
            }
        }
    }

    fun processCommentTopics(page: Int = 1) {
        viewModelScope.launch {
            try {
                val data = MineRepository.getUserComments(SourceType.TOPIC_VIDEO.type, page)
                data["data"].asJsonObject.let {
                    val bean = Gson().fromJson(it, CommentBean::class.java)
                    bean.hasNextPage = !((it["page"].asInt * it["pageSize"].asInt) >= it["count"].asInt)
                    commentsLiveData.postValue(bean)
                }
            } catch (e: Exception) {
                commentsLiveData.postValue(CommentBean())
            }
        }
    }

    fun processRecords() {
        // The store is queried on the IO dispatcher, so the result must be delivered with
        // postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val recordOriginList = StoreManager.getInstance(BaseApplication.getInstance()).findAllRecordsInfo()
            // A null result posts nothing; an empty list skips the loop and is posted unchanged.
            recordOriginList?.let {
                // yyyyMMdd strings turn into integers that grow with the date, which lets the
                // comparison below work with toInt.
                val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
                val currentDate = dateFormat.format(Date())

                val lastWeekDate = Calendar.getInstance().run {
                    add(Calendar.DATE, -7)
                    dateFormat.format(time)
                }

                // The 更早 header is inserted only after the loop, so that the indexes the loop
                // still reads do not shift.
                var earlierHeaderIndex: Int? = null
                var earlierAtStart = false
                var weekAtStart = false
                var weekAfterEarlier = false

                // 匹配分割点
                // Records run oldest first; each header is inserted before its group, the list is reversed afterwards
                val size = it.size
                // The bound is fixed before any header is added. The it.size - 1 tests read the
                // live size, which has not grown yet, because each insertion happens either at the
                // last index or just before a break.
                for (index in 0 until size) {
                    val recordDate = dateFormat.format(it[index].time)
                    if (recordDate.toInt() >= lastWeekDate.toInt()) {
                        // The first record dated today ends the scan, and every later record is
                        // taken to be from today too. 今天 is appended at the end so that, after the
                        // reverse, it heads the list.
                        if (recordDate == currentDate) {
                            if (index == 0) {
                                it.add(RecordInfo(0L, 0, "", "今天"))
                                break
                            }
                            // weakFalse returns its argument, so 更早 goes here only when older
                            // records lead straight into today's with no in-week group between
                            // them.
                            if (earlierAtStart && !weakFalse(weekAfterEarlier)) {
                                it.add(index, RecordInfo(0L, 0, "", "更早"))
                            }
                            // Closes the in-week group whether it opened the list or followed
                            // older records; this and the 更早 insert above never both run, since
                            // index 0 sets only one of the start flags.
                            if (weekAtStart || weekAfterEarlier) {
                                it.add(index, RecordInfo(0L, 0, "", "一周内"))
                            }
                            it.add(RecordInfo(0L, 0, "", "今天"))
                            break
                        }
                        if (index == 0 && !weekAtStart) weekAtStart = true
                        // No record from today was found, so the in-week group runs to the end and
                        // gets its header there.
                        if (index == it.size - 1) {
                            it.add(RecordInfo(0L, 0, "", "一周内"))
                        }
                        // First in-week record after older ones; its index is where the 更早 header
                        // belongs.
                        if (earlierAtStart && !weekAfterEarlier) {
                            earlierHeaderIndex = index
                            weekAfterEarlier = true
                        }
                    } else {
                        if (index == 0 && !earlierAtStart) earlierAtStart = true
                        // Every record is older than a week, so the single 更早 header is appended.
                        if (index == it.size - 1) {
                            it.add(RecordInfo(0L, 0, "", "更早"))
                        }
                    }
                }

                // 添加分割点
                if (earlierHeaderIndex != null) it.add(earlierHeaderIndex, RecordInfo(0L, 0, "", "更早"))

                // Example: old, old, week, week, today becomes old, old, 更早, week, week, 一周内,
                // today, 今天, which reverses to 今天, today, 一周内, week, week, 更早, old, old.
                it.reverse()

                recordsLiveData.postValue(it)
            }
        }
    }

    private fun weakFalse(value: Boolean): Boolean = value
}
