package cn.seldenor.driver.fragment

/**
 * Data class, so equality and hashing compare title, description and status together.
 */
data class CertAlarm(val title: String, val description: String, val status: CertAlarmStatus)
