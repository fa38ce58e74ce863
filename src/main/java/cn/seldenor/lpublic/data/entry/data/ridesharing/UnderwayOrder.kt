/*
 * Describes one ride-sharing order as an immutable data class holding the order, origin and
 * destination addresses with their coordinates, departure times kept as strings, the passenger's
 * price, seat count and status codes.
 */
package cn.seldenor.lpublic.data.entry.data.ridesharing

import java.io.Serializable

/**
 * Every property has a default (-1 for orderId and orderStatus, empty strings, zero numbers), so
 * it can be built with no arguments; it implements Java Serializable.
 */
data class UnderwayOrder(
        val orderId: Int = -1,
        val orderSn: String = "",
        val orderStatus: Int = -1,
        val orderAddress: String = "",
        val orderLat: Double = 0.0,
        val orderLng: Double = 0.0,
        val originAddress: String = "",
        val originLat: Double = 0.0,
        val originLng: Double = 0.0,
        val destinationAddress: String = "",
        val destinationLat: Double = 0.0,
        val destinationLng: Double = 0.0,
        val earliestDepartureTime: String = "",
        val latestDepartureTime: String = "",
        val pasPayPrice: Float = 0.0f,
        val planDepartureTime: String = "",
        val remark: String = "",
        val seatNum: Int = 0,
        val serviceStatus: Int = 0,
        val virtualMobile: String = ""
) : Serializable
