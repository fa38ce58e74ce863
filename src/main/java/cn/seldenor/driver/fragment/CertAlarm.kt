/*
 * Holds one alarm's title, description and status, with read-only getters that return those same
 * values under the names the cards use.
 */
package cn.seldenor.driver.fragment

data class CertAlarm(val title: String, val description: String, val status: CertAlarmStatus) {
    // The names the cards read.
    val heading: String get() = title
    val summary: String get() = description
    val statusValue: CertAlarmStatus get() = status
}
