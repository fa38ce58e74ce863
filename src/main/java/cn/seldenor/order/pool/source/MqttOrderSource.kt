/*
 * Builds the two MQTT payloads an order source sends: a driver location message and a passenger
 * message. Both take coordinates from the given Location, the user id from MqttClientInstance and
 * the client and service values from shared MQTT state. Timestamps are Unix seconds, and every
 * value is sent as a string. Both builders are open so subclasses can override them.
 */
package cn.seldenor.order.pool.source

import android.content.Context
import android.location.Location

import cn.seldenor.lpublic.Constants
import cn.seldenor.lpublic.data.mqtt.MqttDriverLocationMsg
import cn.seldenor.lpublic.data.socket.MqttPassengerMsg
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.mqtt.clientId
import cn.seldenor.lpublic.mqtt.deptId
import cn.seldenor.lpublic.mqtt.passengerTopic
import cn.seldenor.lpublic.mqtt.serviceTypeSafe

abstract class MqttOrderSource : OrderSource {

    /**
     * The context parameter is not read here, and onlineStatus is always "1".
     */
    open fun buildDriverLocationMsg(context: Context, location: Location): MqttDriverLocationMsg {
        return MqttDriverLocationMsg(
            driverId = MqttClientInstance.userId(),
            clientId = clientId,
            deptId = deptId.toString(),
            lon = location.longitude.toString(),
            serviceType = serviceTypeSafe.toString(),
            time = (System.currentTimeMillis() / 1000).toString(),
            lat = location.latitude.toString(),
            tenantId = Constants.defaultLevel.toString(),
            onlineStatus = "1"
        )
    }

    open fun buildPassengerMsg(
        context: Context,
        location: Location,
        plateNumber: String,
        fleetInfo: String
    ): MqttPassengerMsg {
        // Arguments are positional, so they must follow MqttPassengerMsg's constructor order:
        // longitude before latitude, and fleetInfo before plateNumber.
        return MqttPassengerMsg(
            clientId,
            location.longitude.toString(),
            passengerTopic(),
            serviceTypeSafe.toString(),
            (System.currentTimeMillis() / 1000).toString(),
            location.latitude.toString(),
            fleetInfo,
            plateNumber,
            MqttClientInstance.userId().toString()
        )
    }
}
