/*
 * Cancels the activity's current order on the server and removes it from the model's running list
 * on success; cancelOrderRequest makes this available to other files.
 */
package cn.seldenor.mhalou

import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.util.instance

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.update

private suspend inline fun HalouRunningOrdersActivity.cancelOrderInvoke(cancelReason: String) {
    val response = runCatching {
        // Without a token, the whole function returns early and sends no request.
        val token = getToken() ?: return
        instance.cancelHalouOrder(token, JsonObject().apply {
            addProperty("cancelReason", cancelReason)
            addProperty("cancelType", 8)
            addProperty("mobilePhone", this@cancelOrderInvoke.phone)
            addProperty("orderId", orderId)
        })
    }.getOrNull()

    // A thrown failure becomes null, so the list changes only on code 0.
    if (response?.code == 0) {
        // Keeps only the entries whose id differs from the current order id
        model.runningOrderList.update { it.filter { order -> order.orderId != orderId } }
    }
}

internal suspend fun cancelOrderRequest(cancelReason: String, activity: HalouRunningOrdersActivity) =
    activity.cancelOrderInvoke(cancelReason)
