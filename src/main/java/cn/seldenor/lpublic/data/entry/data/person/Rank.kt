/*
 * Immutable ranking entry pairing a real name with position and completed orders.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class Rank(
    val completeOrder: Int,
    val ranking: Int,
    val realName: String
)
