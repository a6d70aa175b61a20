/*
 * Describes one person profile as plain immutable data with twenty-one properties, none nullable
 * and none with a default, so building one needs every value supplied. Unlike TopicPersionList it
 * is not Parcelable, though it carries the same kind of BiographyData list.
 */
package com.belriza.topic.api.model

data class TopicPersonInfo( val structure: String,
                            val id: Long,
                            val username: String,
                            val name: String,
                            val label: String,
                            val description: String,
                            val addtime: Long,
                            val updatetime: Long,
                            val cover: String,
                            val banner: String,
                            val status: Int,
                            val recommend: Int,
                            val categoryid: Int,
                            val points: Int,
                            val auth: Int,
                            val teaching_career: String,
                            val academics: String,
                            val honors_awards: String,
                            val biography: String,
                            val biography_data: List<BiographyData>,
                            val auth_name: String,)
