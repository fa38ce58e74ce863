package cn.seldenor.lpublic.data.entry.data.system

/**
 * Fields are mutable; each flag holds 1 for supported, 0 for not.
 */
data class OperationsConfig(
        //线下支付 1支持 0不支持
        var offlinePay: Int,
        //发票 1支持 0不支持
        var isDeclaration: Int,
        //现金 1支持 0不支持
        var isCash: Int,
        //共乘 1支持 0不支持
        var carpoolLimit: Int,
        //余额支付 1支持 0不支持
        var balancePaid: Int
)
