/*
 * Holds nullable payment-charge parameters that Gson fills from a JSON response.
 */
package cn.seldenor.lpublic.data.entry.data.person

import com.google.gson.annotations.SerializedName

data class WXPayInfoChargeBean(
    val appid: String?,
    val noncestr: String?,
    @SerializedName("package" )
    val packageX: String?,
    val prepayid: String?,
    val partnerid: String?,
    val timestamp: String?,
    val sign: String?

)
