package cn.seldenor.lpublic.data.entry.data.person

/**
 * 充值，生成 charge 响应转换类
 */
data class RechargePaymentHttpBean(
    /**
     * 微信支付
     */
    val wxCharge: WXPayInfoChargeBean?,
    val charge: String?
)
