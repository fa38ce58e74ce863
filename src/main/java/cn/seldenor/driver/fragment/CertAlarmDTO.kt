package cn.seldenor.driver.fragment

import kotlinx.serialization.Serializable

/**
 * Property names double as serialized keys, so renaming one breaks decoding.
 */
@Serializable
data class CertAlarmDTO(

        val name: String,
        val marker: String,
        val state: Int,
        val endTime: String
) {
    // The names the converters and MainActivity read.
    val stateCode: Int get() = state
    val auditStatus: Int get() = state
}
