/*
 * Emits Connecting to the given producer scope; the send may suspend.
 */
package cn.seldenor.lpublic.mqtt

import kotlinx.coroutines.channels.ProducerScope

suspend fun sendConnecting(scope: ProducerScope<MqttClientInstance.ConnectState>) {
    scope.send(MqttClientInstance.ConnectState.Connecting)
}
