package cn.seldenor.lpublic.data.entry.data.person

/**
 * 账单二维码信息
 */
data class BillQrCodeInfo(
    val wxImg : String?,  // 微信二维码
    val aliImg : String?,  // 支付宝二维码
    val id : Long,  // 二维码信息id
    val uid: Long,  // 用户id
    val createAt : String  // 创建时间
)
