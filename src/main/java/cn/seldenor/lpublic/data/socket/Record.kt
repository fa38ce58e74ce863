/*
 * Holds one order's route coordinates as strings, timing, user names and estimated distance and
 * price, with generated equality and copy.
 */
package cn.seldenor.lpublic.data.socket

/**
 * Only isFriendshake is mutable, and it stays null unless set.
 */
data class Record(
        val cityCode: String,
        val destinationAddress: String, val destinationLat: String,
        val destinationLon: String, val isAppointment: Int,
        val isBack: Int, val isPooling: Int, val nickName: String,
        val orderId: Int, val originAddress: String, val originLat: String, val originLon: String,
        val reckonDistance: Double, val reckonPrice: Double,
        val startTime: String, val userName: String,var isFriendshake:Int? =null
)
