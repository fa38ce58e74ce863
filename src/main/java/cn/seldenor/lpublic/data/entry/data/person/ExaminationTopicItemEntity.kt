/*
 * One option's text with a mutable isClick flag, false by default.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class ExaminationTopicItemEntity(val option: String="",var isClick:Boolean=false)
