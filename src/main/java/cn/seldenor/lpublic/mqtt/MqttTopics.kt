package cn.seldenor.lpublic.mqtt

import cn.seldenor.lpublic.Constants

/**
 * Every topic starts with the tenant, e.g. "17/driver/1724319056".
 */
fun topicPrefix() = Constants.tenantId.toString()

/** Orders pushed to every driver of the tenant. */
fun ordersTopic() = topicPrefix() + "/orders"

/** Orders pushed to the drivers of the tenant, read from the topic filter. */
val TOPIC_MQTT_ORDER get() = topicPrefix()

/** Calling orders, one topic per order id: ".../callingOrder/42". */
val TOPIC_MQTT_ORDER_NOTIFY get() = topicPrefix() + "/callingOrder/+"

/** Orders taken back or cancelled. */
val TOPIC_MQTT_ORDER_CANCEL get() = topicPrefix() + "/orderCancel"

/** GPS requests sent to drivers. */
val TOPIC_DRIVER_GPS_NOTIFY get() = topicPrefix() + "/driverGpsNotify"

/** The driver's location, as seen by passengers. */
fun passengerTopic() = topicPrefix() + "/passenger/driverLocation"

fun TOPIC_PASSENGER_MSG() = passengerTopic()

/** Changes of the shared order pool. */
val orderPoolTopic get() = topicPrefix() + "/orderPool"

/** The shared orders topic; an empty retained publish clears its last order. */
val topic get() = ordersTopic()

fun orderTopic(orderId: String) = topicPrefix() + "/order/" + orderId

fun orderStatusTopic(orderId: String) = topicPrefix() + "/orderStatus/" + orderId

fun ongoingLocationTopic(orderId: String) = topicPrefix() + "/carLocationInfo/" + orderId

fun clientPhoneTopic(orderNo: String) = topicPrefix() + "/clientPhone/" + orderNo

fun changeDestinationTopic(orderId: String) = topicPrefix() + "/changeDestination/" + orderId

/** A passenger's own topic, by phone number. */
fun buildTopic(phone: String) = topicPrefix() + "/passenger/" + phone

/**
 * What the ongoing order publishes every tick: the client phone message until one went out, then
 * the ongoing location.
 */
enum class TopicsType {
    CLIENT_PHONE,
    ONGOING_ORDER
}
