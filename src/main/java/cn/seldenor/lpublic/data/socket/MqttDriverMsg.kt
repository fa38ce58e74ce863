/*
 * Serializable message record carrying origin coordinates as strings, order and service codes,
 * sender identifiers, topic, time and action.
 */
package cn.seldenor.lpublic.data.socket

import kotlinx.serialization.Serializable

/**
 * Only orderType and ordersId have defaults of 0, so decoding fails unless every other field is
 * present.
 */
@Serializable
data class MqttDriverMsg(
    val originLat: String,
    val originLon: String,
    val orderType: Int = 0,
    val serviceType: Int,
    val priceReckon: Int,
    val ordersId: Int = 0,
    val isAppointment: Int,
    val uid: Long,
    val clientId: String,
    val topic: String,
    val time: Long,
    val action: String
)
