/*
 * Reports one exam result as topic, correct and error counts.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class ExamSubmitBean(
     val topicSum: Int,
     val correct: Int,
     val error: Int
)
