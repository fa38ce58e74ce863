/*
 * Runs the follow-up work after a special order submission succeeds for one order id.
 */
package cn.seldenor.mspecially.viewmodel

import cn.seldenor.lpublic.preferences.saveOrderAcceptMetaData
import cn.seldenor.order.model.LiteralOrderStatusHolder
import cn.seldenor.order.pool.data.OrderPoolChange

class SpeciallyMainViewModelSpecialSubmitOnSuccess(
    private val orderId: Int,
    private val model: SpeciallyMainViewModel
) {

    /**
     * Steps that need model.location are skipped while it is null.
     */
    suspend fun onSuccess() {
        // Location is read once, so both location steps use the same value.
        val location = model.location
        if (location != null) saveOrderAcceptMetaData(orderId, location)
        OrderPoolChange.publishOrderPoolChange(orderId)
        if (location != null) LiteralOrderStatusHolder.sendAcceptOrder(orderId, location)
        // Publishing the pool change and removing the order from the pool happen even without a
        // location.
        model.orderPool.removeOrder(orderId)
    }
}
