package cn.seldenor.mhalou

import cn.seldenor.lpublic.data.entry.data.ridesharing.UnderwayOrder

/**
 * Click handler for an order's cancel button; asks the driver to confirm cancelling this order.
 */
internal class CancelOrder(
    private val activity: HalouRunningOrdersActivity,
    private val order: UnderwayOrder,
) : () -> Unit {
    override fun invoke() {
        activity.showCancelDialog(order)
    }
}
