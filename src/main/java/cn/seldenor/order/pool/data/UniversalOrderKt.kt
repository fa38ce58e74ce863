@file:JvmName("UniversalOrderKt")

package cn.seldenor.order.pool.data

fun UniversalOrder.toMqttOrder(): MqttOrder {
    // Every converted order gets mode2.
    val mOrderMode = OrderMode(OrderMode.mode2)
    // Flags count as true only when exactly 1; null or any other value is false.
    val charterFlag = charterFlag == 1
    // A null seatNum falls back to one seat.
    val mCarType = CarType.create(carType, charterFlag, seatNum ?: 1)
    val isOnePrice = isOnePriceValue == 1
    // startTime first, then time (milliseconds reduced to seconds), then createdAt in seconds
    val mAppointment = startTime
        ?: time?.toLong()
            ?.let { if (it > 1000000000000L) it / 1000 else it }
        ?: createdAt?.div(1000)
    // A set offerPrice overrides the reckoned price.
    val mPrice = offerPrice ?: reckonPriceValue
    // wxMpOrderContent, when present, replaces voiceFileUrl.
    val voiceFileUrl = wxMpOrderContent ?: voiceFileUrl
    val mIsFriendShake = isFriendShakeValue == 1
    val mileage = reckonDistanceValue

    return MqttOrder.create(
        orderId = orderId,
        orderMode = mOrderMode,
        orderType = orderType,
        carType = mCarType,
        isOnePrice = isOnePrice,
        taxiOrderType = taxiOrderType,
        orderStatus = orderStatusValue,
        strokeStatus = strokeStatusValue,
        number = orderSn,
        price = mPrice,
        startPlace = originAddress,
        endPlace = destinationAddress,
        appointment = mAppointment,
        isAppointment = isAppointmentValue,
        current = LocationLatLon.create(originLat, originLon),
        voiceFileUrl = voiceFileUrl,
        peopleName = userName,
        peopleTelephone = ptel,
        isFriendShake = mIsFriendShake,
        reckonDistance = mileage,
        topic = topic
    )
}
