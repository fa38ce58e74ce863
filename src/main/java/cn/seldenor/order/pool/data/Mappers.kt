/*
 * Converts a nearby-order record into the MqttOrder model, passing null for fields the record
 * lacks so that MqttOrder.create applies its defaults.
 */
package cn.seldenor.order.pool.data

import cn.seldenor.lpublic.data.entry.data.specially.NearOrderBean

fun NearOrderBean.Record.toMqttOrder(): MqttOrder {
    // offerPrice is used when present, else reckonPrice; likewise wxMpOrderContent before
    // voiceFileUrl. A non-numeric startTime gives a null timestamp, which create turns into 0.
    // Since isCharter is false, carType 10 always becomes Combined(0).
    return MqttOrder.create(
        orderId = orderId,
        orderMode = OrderMode.nearby,
        orderType = orderType,
        carType = CarType.create(
            carType = carType,
            isCharter = false,
            seatNum = 0,
        ),
        isOnePrice = isOnePrice == 1,
        taxiOrderType = taxiOrderType,
        orderStatus = null,
        strokeStatus = null,
        orderSn = orderSn,

        price = offerPrice ?: reckonPrice,
        origin = originAddress,
        destination = destinationAddress,
        timestamp = startTime?.toLongOrNull(),
        isAppointment = isAppointment,
        originLatLon = LocationLatLon.create(originLat, originLon),
        contentUrl = wxMpOrderContent ?: voiceFileUrl,
        username = userName,
        userPhone = ptel,
        isFriendShake = isFriendshake == 1,

        reckonDistance = reckonDistance,
        topic = null,
    )
}
