/*
 * Holds a video list page with last video id and topic and exam counters.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class VideoEntity(
    val videoVOList: MutableList<VedioItemEntity>?,
    val lastVideoId: String?,
    val isTopic: Int,
    val examPass: Int,
    val topicSum: Int ,
    val percent:String?
)
