package cn.seldenor.mspecially.viewmodel

import cn.seldenor.lpublic.preferences.saveOrderAcceptMetaData
import cn.seldenor.order.model.LiteralOrderStatusHolder
import cn.seldenor.order.pool.data.OrderPoolChange

class SpeciallyMainViewModelSpecialSubmitOnSuccess(
    private val orderId: Int,
    private val model: SpeciallyMainViewModel
) {

    /**
     * model.location must be non-null, or the first line throws before anything is saved,
     * published or accepted.
     */
    suspend fun onSuccess() {
        saveOrderAcceptMetaData(orderId, model.location!!)
        OrderPoolChange.publishOrderPoolChange(orderId)
        LiteralOrderStatusHolder.sendAcceptOrder(orderId, model.location!!)
        model.orderPool.removeOrder(orderId)
    }
}
