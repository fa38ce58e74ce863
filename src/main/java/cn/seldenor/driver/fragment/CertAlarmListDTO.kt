package cn.seldenor.driver.fragment

import kotlinx.serialization.Serializable

/**
 * 证件预警列表DTO
 * 以 kotlinx.serialization 为原生解析
 * 与JSON字段一一对应
 */
@Serializable
data class CertAlarmListDTO(
    val state: Int = 0,
    val percentage: Double = 0.0,
    val certs: List<CertAlarmDTO> = emptyList()
) {
    // The names MainActivity and CertAlarmViewModel read.
    val stateCode: Int get() = state
    val alarmStatus: Int get() = state
    val completeRate: Double get() = percentage
    val certList: List<CertAlarmDTO> get() = certs
    val alarms: List<CertAlarmDTO> get() = certs
}
