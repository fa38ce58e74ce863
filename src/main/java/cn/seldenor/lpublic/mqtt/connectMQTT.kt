/*
 * Collects MqttClientInstance.connectRoutine into connectState, suspending until the flow
 * completes.
 */
package cn.seldenor.lpublic.mqtt

suspend fun connectMQTT() {
    MqttClientInstance.connectRoutine.collect(MqttClientInstance.connectState)
}
