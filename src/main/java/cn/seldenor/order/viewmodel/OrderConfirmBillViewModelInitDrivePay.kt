package cn.seldenor.order.viewmodel

/**
 * type 为 1 时发送事件码 8225，否则继续处理线下支付
 */
internal suspend fun OrderConfirmBillViewModel.initDrivePay(type: Int) {
    (if (type == 1) eventCodes.tryEmit(8225) else offlinePay())
}
