/*
 * Carries one order's status report: topic, client, order, stroke status, coordinates and time, as
 * a kotlinx-serializable value.
 */
package cn.seldenor.lpublic.data.mqtt

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a no-argument instance can be built and then filled in; action
 * stays read-only.
 */
@Serializable
data class MqttOrderStatusMsg(
    var topic:String="",
    val action:String="status",
    var clientId:String="",
    var serviceType:Int=2,
    var orderId:String ="",
    var time: Long = 0,
    var orderStatus: String ="",
    var strokeStatus:Int=0,
    var lat:Double=0.0,
    var lon:Double=0.0)
