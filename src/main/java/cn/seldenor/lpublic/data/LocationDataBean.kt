/*
 * Holds one immutable record of order and origin fields where only action may be null; originLat
 * is a Double but originLng is a String, so callers must convert before pairing them as
 * coordinates.
 */
package cn.seldenor.lpublic.data

data class LocationDataBean(
    val wxMpOrderContentType: Int,
    val clientId: String,
    val offerPrice: Double,
    val orderId: Int,
    val originLat: Double,
    val isOnePrice: Int,
    val uid: Long,
    val orderProcessSimplifySwitch: Int,
    val carType: Int,
    val seatNum: Int,
    val charterFlag: Int,
    val topic: String,
    val action: String?,
    val time: Long,
    val originLng: String,
    val isAppointment: Int,
    val orderStatus: Int
)
