/*
 * Carries one reward detail line: a message and its time scope.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class RewardDetailList(
    val message: String,
    val timeScope: String
)
