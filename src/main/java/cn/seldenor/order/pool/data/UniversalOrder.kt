package cn.seldenor.order.pool.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 统一订单结构
 */
@Serializable
data class UniversalOrder(
    val action: String?,
    val serviceType: Int?,
    val orderType: Int?,
    val orderStatus: Int?,
    val strokeStatus: Int?,
    val clientId: String?,
    val reckonPrice: Double?,
    val reckonDistance: Double?,
    val destinationAddress: String?,
    val offerPrice: Double?,
    val orderId: Int?,
    val orderSn: String?,
    val carType: Int?,
    val seatNum: Int?,
    val charterFlag: Int?,
    val isOnePrice: Int?,
    val cityCode: String?,
    val originAddress: String?,
    val originLat: Double?,
    val originLon: Double?,
    val createdAt: Long?,
    val adCode: String?,
    val taxiOrderType: Int?,
    val topic: String?,
    val ptel: String?,
    val employer: Long?,
    val userName: String?,
    val startTime: Long?,
    val time: Long?,
    // 序列化名称与属性名不同
    @SerialName("wxMpOrderContentType")
    val type: Int?,
    val wxMpOrderContent: String?,
    val voiceFileUrl: String?,
    val isAppointment: Int?,
    @SerialName("isFriendshake")
    val isFriendShake: Int?
)
