/*
 * Opens the screen that matches a clicked record's source type, passing the record's id.
 */
package com.example.mine.fragment

import com.belriza.commonservicemodule.api.model.SourceType
import com.belriza.commonservicemodule.room.table.RecordInfo
import com.belriza.commonservicemodule.utils.startAwardVideoActivity
import com.belriza.commonservicemodule.utils.startCourseVideoActivity
import com.belriza.commonservicemodule.utils.startFuncSeminarDetailActivity
import com.belriza.commonservicemodule.utils.startFuncVideoActivity
import com.belriza.commonservicemodule.utils.startLectureDetailActivity
import com.belriza.commonservicemodule.utils.startTopicPersonVideoActivity
import com.belriza.commonservicemodule.utils.startTopicVideoActivity

internal val RecordClickLambda: Function1<RecordInfo, Unit> = {
    when (it.type) {
        SourceType.COURSE.type -> startCourseVideoActivity(it.id)
        SourceType.LECTURE.type -> startLectureDetailActivity(it.id)
        SourceType.TOPIC_PEOPLE.type -> startTopicPersonVideoActivity(it.id)
        SourceType.TOPIC_VIDEO.type -> startTopicVideoActivity(it.id)
        SourceType.TEACHER.type -> startAwardVideoActivity(it.id)
        SourceType.ANNIVERSARY.type -> startFuncSeminarDetailActivity(it.id)
        // Ideology and talent records open the same function-video screen and differ only in the
        // second argument, 5 or 4.
        SourceType.IDEOLOGY.type -> startFuncVideoActivity(it.id, 5)
        SourceType.TALENT.type -> startFuncVideoActivity(it.id, 4)
    }
}
