/*
 * Immutable order record from the socket data, pairing Origin and Destination with contact,
 * status, price, distance and timing values.
 */
package cn.seldenor.lpublic.data.socket

/**
 * Status and flag fields are Int codes, and orderLat and orderLon are strings that must be parsed
 * before any numeric use.
 */
data class Data(
    val agentId: Int,
    val appointmentTime: String,
    val avatar: String,
    val boardTime: String,
    val cityCode: String,
    val clientMobile: String,
    val destination: Destination,
    val driverReport: Int,
    val isAppointment: Int,
    val isBack: Int,
    val mobile: String,
    val offerDistance: Int,
    val offerPrice: Double,
    val orderLat: String,
    val orderLon: String,
    val orderStatus: Int,
    val origin: Origin,
    val passengerDistance: Double,
    val passengersReport: Int,
    val price: Int,
    val pricingModel: Int,
    val serviceType: Int,
    val startTime: Int,
    val strokeStatus: Int,
    val tenantId: Int,
    val userName: String
)
