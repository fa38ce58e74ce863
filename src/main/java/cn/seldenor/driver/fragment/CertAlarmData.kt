package cn.seldenor.driver.fragment

/**
 * Nothing here checks progress's range; list keeps the order it receives.
 */
data class CertAlarmData(val progress: Float, val status: CertAlarmStatus, val list: List<CertAlarm>)
