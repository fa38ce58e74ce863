/*
 * Response wrapper holding one nullable WXPayInfoChargeBean under the name charge.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class RechargeWXPaymentHttpBean(
    val charge: WXPayInfoChargeBean?
)
