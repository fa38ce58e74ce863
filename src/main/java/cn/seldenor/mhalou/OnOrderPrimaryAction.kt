/*
 * No-argument callback bound to one order. Invoking it passes the held activity and that order to
 * HalouRunningOrdersActivity.sendRefreshBroadcastAction.
 */
package cn.seldenor.mhalou

import cn.seldenor.lpublic.data.entry.data.ridesharing.UnderwayOrder

internal class OnOrderPrimaryAction(
    private val activity: HalouRunningOrdersActivity,
    private val order: UnderwayOrder,
) : () -> Unit {
    override fun invoke() {
        onOrderPrimaryAction()
    }

    @Suppress("UNUSED_VALUE")
    private fun onOrderPrimaryAction() {
        HalouRunningOrdersActivity.sendRefreshBroadcastAction(activity, order)
    }
}
