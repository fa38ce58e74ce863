package cn.seldenor.driver.fragment

/**
 * Nothing here checks progress's range; list keeps the order it receives.
 */
data class CertAlarmData(val progress: Float, val status: CertAlarmStatus, val list: List<CertAlarm>) {
    // The names the card, list and view model read.
    val progressValue: Float get() = progress
    val statusValue: CertAlarmStatus get() = status
    val items: List<CertAlarm> get() = list
    val certAlarms: List<CertAlarm> get() = list
}
