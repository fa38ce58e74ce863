/*
 * One exam question; every field except options has a default.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class ExaminationItemEntity(
    val topic: String="",
    val type: Int = 0,
    val topicId : String="0",
    val options:  ArrayList<ExaminationTopicItemEntity>
)
