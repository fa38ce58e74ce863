/*
 * Recharge give tier with discount, give price, maximum recharge, status and tenant id.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class RechargeGive(
    val createdAt: String,
    val discount: Double,
    val givePrice: Double,
    val id: Int,
    val maxRecharge: Double,
    val status: Int,
    val tenantId: Int
)
