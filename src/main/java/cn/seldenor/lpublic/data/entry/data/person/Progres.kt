/*
 * Immutable holder for completed orders, income, reward value and integer state.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class Progres(
    val completeOrder: Int,
    val income: Double,
    val rewardValue: Double,
    val state: Int
)
