/*
 * Converts a UniversalOrder into an MqttOrder, turning integer flags equal to 1 into booleans and
 * choosing fallback fields where the source has several. Price prefers offerPrice over
 * reckonPrice, and the content URL prefers wxMpOrderContent over voiceFileUrl.
 */
@file:JvmName("UniversalOrderKt")

package cn.seldenor.order.pool.data

fun UniversalOrder.toMqttOrder(): MqttOrder {
    // Every converted order gets OrderMode.mode2, whatever the source order holds.
    val mOrderMode = OrderMode.mode2
    val charterFlag = charterFlag == 1
    // A null seatNum is passed on as 1.
    val mCarType = CarType.create(carType, charterFlag, seatNum ?: 1)
    val isOnePrice = isOnePrice == 1
    // startTime first, then time (milliseconds reduced to seconds), then createdAt in seconds
    val mAppointment = startTime
        ?: time?.toLong()
            ?.let { if (it > 1000000000000L) it / 1000 else it }
        ?: createdAt?.div(1000)
    // Falls back to reckonPrice only when offerPrice is null.
    val mPrice = offerPrice ?: reckonPrice
    val voiceFileUrl = wxMpOrderContent ?: voiceFileUrl
    val mIsFriendShake = isFriendShake == 1
    val mileage = reckonDistance

    return MqttOrder.create(
        orderId = orderId,
        orderMode = mOrderMode,
        orderType = orderType,
        carType = mCarType,
        isOnePrice = isOnePrice,
        taxiOrderType = taxiOrderType,
        orderStatus = orderStatus,
        strokeStatus = strokeStatus,
        orderSn = orderSn,
        price = mPrice,
        origin = originAddress,
        destination = destinationAddress,
        timestamp = mAppointment,
        isAppointment = isAppointment,
        originLatLon = LocationLatLon.create(originLat, originLon),
        contentUrl = voiceFileUrl,
        username = userName,
        userPhone = ptel,
        isFriendShake = mIsFriendShake,
        reckonDistance = mileage,
        topic = topic
    )
}
