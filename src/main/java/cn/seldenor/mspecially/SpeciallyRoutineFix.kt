/*
 * Picks the screen to open for the user's running order, using order status to choose between bill
 * confirmation and order details.
 */
package cn.seldenor.mspecially

import android.content.Context
import android.content.Intent
import android.location.Location
import kotlin.coroutines.cancellation.CancellationException
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.util.instance
import cn.seldenor.order.ui.OrderConfirmBillActivity

/**
 * Returns null when there is no token, no running order, or any thrown error other than cancellation.
 */
suspend fun resolveRunningOrderIntent(
    context: Context,
    location: Location,
): Intent? = try {
    val token = getToken() ?: return null
    val running = instance.fetchOrderRunning(token, 1, 2)
    val order = running?.data ?: return null
    // Statuses 130, 131 and 132 open bill confirmation; 133 or any other status opens the detail
    // screen.
    if (order.strokeStatus in 130 until 133) {
        Intent(context, OrderConfirmBillActivity::class.java).apply {
            putExtra("orderId", order.orderId)
            putExtra("isAppointment", 0)
            putExtra("location", location)
        }
    } else {
        // Only this intent gets FLAG_ACTIVITY_NEW_TASK; the bill intent carries isAppointment 0
        // instead.
        Intent(context, SpeciallyOrderDetailedNewActivity::class.java).apply {
            putExtra("orderId", order.orderId)
            putExtra("location", location)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }
} catch (e: Throwable) {
    // Cancellation is rethrown so the caller's coroutine still stops instead of receiving null.
    if (e is CancellationException) throw e
    null
}
