/*
 * No-argument callback bound to one order. Invoking it passes the held activity and that order to
 * HalouRunningOrdersActivity.callUserAction.
 */
package cn.seldenor.mhalou

import cn.seldenor.lpublic.data.entry.data.ridesharing.UnderwayOrder

internal class OnOrderSecondaryAction(
    private val activity: HalouRunningOrdersActivity,
    private val order: UnderwayOrder,
) : () -> Unit {
    override fun invoke() {
        onOrderSecondaryAction()
    }

    @Suppress("UNUSED_VALUE")
    private fun onOrderSecondaryAction() {
        HalouRunningOrdersActivity.callUserAction(activity, order)
    }
}
