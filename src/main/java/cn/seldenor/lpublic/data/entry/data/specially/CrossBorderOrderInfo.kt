/*
 * Holds one order's values as an immutable Kotlin data class, so equals, hashCode and copy work on
 * all 22 constructor properties together.
 */
package cn.seldenor.lpublic.data.entry.data.specially

/**
 * No property is nullable or defaulted, so every value must be supplied at construction.
 */
data class CrossBorderOrderInfo(
    val agentId: Int,
    val appointmentTime: Long,
    val avatar: String,
    val boardTime: Long,
    val charterFlag: Int,
    val destination: String,
    val driverPrice: Double,
    val offerPrice: Double,
    val orderId: Int,
    val orderSn: String,
    val orderStatus: Int,
    val origin: String,
    val pricingModel: Int,
    val privacyNumber: String,
    val reachTime: Long,
    val seatNum: Int,
    val startTime: Long,
    val strokeStatus: Int,
    val tenantId: Int,
    val travelDistance: Double,
    val userMobile: String,
    val userName: String
)
