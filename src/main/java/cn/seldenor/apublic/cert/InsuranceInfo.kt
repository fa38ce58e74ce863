/*
 * Holds an insurance record's dates, person, Sn and type as strings that kotlinx.serialization can
 * encode and decode.
 */
package cn.seldenor.apublic.cert

import kotlinx.serialization.Serializable

@Serializable
data class InsuranceInfo(
    val insuredDate: String,
    val insuredExpiresDate: String,
    val insuredPerson: String,
    val insuredSn: String,
    val insuredType: String
)
