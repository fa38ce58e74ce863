/*
 * Holds one rental order as an immutable value: every field is read-only, and equality compares
 * all of them.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Only useCarWay may be null, so every other field must be supplied when an order is built.
 */
@StabilityInferred(parameters = 1)
data class OrderPoolBean(
    val boxNum: String,
    val carAge: String,
    val carName: String,
    val cc: String,
    val createdAt: String,
    val endTime: Long,
    val orderId: String,
    val orderSn: String,
    val orderStatus: Int,
    val payFirstPrice: Double,
    val returnCarAddressJson: ReturnCarAddressJson,
    val seats: String,
    val stall: String,
    val startTime: Long,
    val takeCarAddressJson: TakeCarAddressJson,
    val takeCarWay: Int,
    val useCarWay: Int?,
    val userName: String
)
