/*
 * Fetches a person's detail and turns it into an ordered list of typed sections for a list UI. It
 * also posts the person info, a video list and a login-required signal on separate streams. On
 * success the shared personList is rebuilt in a fixed order: overview, optional biography,
 * teaching, optional publications, academics, then awards. Each section is tagged with a TopicEnum
 * value. An ApiError with code 3 reaches loginLiveData; other failures are dropped.
 */
package com.belriza.topic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.topic.api.model.TopicEnum
import com.belriza.topic.api.model.TopicPersionList
import com.belriza.topic.api.model.TopicPersonInfo
import com.belriza.topic.api.model.TopicVideoModel
import com.belriza.topic.repository.TopicRepository
import kotlinx.coroutines.launch

class TopicPersonViewModel : BaseViewModel(){

    private val personLiveData = MutableLiveData<List<TopicPersionList>>()    //人物介绍
    val videoLiveData = MutableLiveData<List<TopicVideoModel>>()    //视频推荐
    /**
     * Receives only ApiError results with code 3. No other failure reaches any LiveData in this
     * class.
     */
    val loginLiveData = MutableLiveData<HttpResult.ApiError>()
    /**
     * Posted before the section list, from the same response.
     */
    val infoLiveData = MutableLiveData<TopicPersonInfo>()

    /**
     * Cleared on each answer, so a reload builds the sections anew in the same list.
     */
    private val personList = ArrayList<TopicPersionList>()

    fun getPersonDetail(id : Long){
        viewModelScope.launch {
            val result = TopicRepository.getPersonDetail(id)
            when(result){
                is HttpResult.Success ->{
                    personList.clear()
                    result.value?.let { data ->
                        data.info?.let { personInfo ->
                            infoLiveData.postValue(personInfo)

                            // Text sections pair a field from the response with a fixed title and
                            // a type value. They are added whenever info is present, unlike the
                            // biography and publications sections.
                            val briefIntroduction = TopicPersionList(personInfo.description,"人物概况",TopicEnum.PERSONBRIEF.vaule)
                            personList.add(briefIntroduction)
                            // Added only when biography_data is non-null. This section has no text
                            // or title, only the data.
                            personInfo.biography_data?.let {
                                val allLife = TopicPersionList(null, null, TopicEnum.PERSIONLIFE.vaule, biography_data = it)
                                personList.add(allLife)
                            }
                            val teaching= TopicPersionList(personInfo.teaching_career,"教学生涯",TopicEnum.PERSIONTEACH.vaule)
                            personList.add(teaching)
                            // Needs composition, its data and a non-empty list. An empty list adds
                            // nothing, so academics follows teaching directly: four sections
                            // instead of six when both optional ones are missing.
                            data.composition?.let {
                                it.data?.let { data ->
                                    if(data.isNotEmpty()) {
                                        val publications = TopicPersionList(null, null, TopicEnum.PERSIONACADEMIC.vaule, compositionList = data)
                                        personList.add(publications)
                                    }
                                }
                            }
                            val academic= TopicPersionList(personInfo.academics,"学术研讨",TopicEnum.PERSONBRIEF.vaule)
                            personList.add(academic)

                            val awards= TopicPersionList(personInfo.honors_awards,"荣誉奖励",TopicEnum.PERSIONTEACH.vaule)
                            personList.add(awards)
                        }
                    }

                    // Posts the same ArrayList instance every time, so a reload refills the list
                    // that observers already hold. Posted even when info is null, giving an empty
                    // list.
                    personLiveData.postValue(personList)
                    // Posted only when the whole chain is non-null. Otherwise observers keep the
                    // previous video list.
                    result.value?.videoList?.data?.let {
                        videoLiveData.postValue(it)
                    }
                }
                is HttpResult.ApiError ->{
                    // Any other ApiError code is ignored.
                    if(result.code == 3){
                        loginLiveData.postValue(result)
                    }
                }
                is HttpResult.NetworkError ->{

                }
                is HttpResult.UnknownError ->{

                }
            }
        }
    }

    /**
     * The only access to the private personLiveData. It hands out the mutable instance.
     */
    fun getPersionListLiveData(): MutableLiveData<List<TopicPersionList>> {
        return personLiveData
    }
}
