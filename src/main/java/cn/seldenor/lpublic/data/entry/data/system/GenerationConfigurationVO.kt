package cn.seldenor.lpublic.data.entry.data.system

/**
 *  @property onlinePay 是否启用线上支付
 *  @property driPay 是否启用司机支付
 *  @property qrCodePay 是否启用扫码支付
 */
data class GenerationConfigurationVO (
    var onlinePay: Int = 1,
    var driPay: Int = 1,
    var qrCodePay: Int = 0,
    var onePrice: Int = 0,
    var otherInformationFlag: Int = 0,
    var orderRestrictFlag: Int = 0, // 是否开启订单限制
    var reserveAmount: Float = 0f, // 预约金额
)
