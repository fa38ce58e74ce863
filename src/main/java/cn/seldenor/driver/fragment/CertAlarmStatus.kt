/*
 * Maps a certificate alarm state code to its badge text and colour, builds the notice sentence for
 * one certificate, and turns an Int state into a constant.
 */
package cn.seldenor.driver.fragment

import androidx.compose.ui.graphics.Color
import cn.seldenor.lpublic.util.TimeUtil

/**
 * 证照预警状态：state 码、角标文字与颜色
 */
enum class CertAlarmStatus(val code: Int, val text: String, val color: Color) {
    NONE(0, "", Color.Gray),
    AUDIT_PASSED(1, "已通过", Color(0xFF34C759)),
    UNDER_REVIEW(2, "审核中", Color(0xFF1677FF)),
    AUDIT_FAILED(3, "未通过", Color.Red),
    NEARLY_EXPIRED(4, "即将过期", Color(0xFFFF9500)),
    EXPIRED(5, "已过期", Color.Red);

    /**
     * 一项证件的说明文字，endTime 为毫秒时间戳文本
     */
    fun description(name: String, endTime: String): String {
        // A numeric endTime is formatted by TimeUtil.formatDateMillis; any other text, such as
        // "abc", is used as the date unchanged.
        val date = endTime.toLongOrNull()?.let { TimeUtil.formatDateMillis(it) } ?: endTime
        return when (this) {
            NEARLY_EXPIRED -> "您的${name}将于${date}到期，请尽快更新"
            EXPIRED -> "您的${name}已于${date}过期，请尽快更新"
            AUDIT_FAILED -> "您的${name}审核未通过，请重新提交"
            UNDER_REVIEW -> "您的${name}正在审核中"
            AUDIT_PASSED -> "您的${name}已审核通过"
            NONE -> name
        }
    }

    companion object {
        /**
         * Unknown codes fall back to NONE, so fromState(7) returns NONE, and from and fromCode
         * give the same results as fromState.
         */
        fun fromState(state: Int): CertAlarmStatus = entries.firstOrNull { it.code == state } ?: NONE

        fun from(state: Int): CertAlarmStatus = fromState(state)

        fun fromCode(state: Int): CertAlarmStatus = fromState(state)
    }
}

/**
 * 预览与默认展示用的一项证照预警
 */
val defaultCertAlarm: CertAlarm
    get() = sampleCertAlarm
