/*
 * Fetches a virtual mobile number for an underway order and shows the call dialog with it when one
 * comes back.
 */
package cn.seldenor.mhalou

import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.data.entry.data.ridesharing.UnderwayOrder
import cn.seldenor.lpublic.util.instance

suspend fun HalouRunningOrdersActivity.doCallUser(order: UnderwayOrder) {
    val virtual = runCatching {
        // The return is non-local because runCatching is inline, so a missing token ends
        // doCallUser and no dialog is shown.
        val token = getToken() ?: return
        instance.getVirtualMobile(token, order.orderId)
    }.getOrNull()

    virtual?.data?.asJsonObject?.get("virtualMobile")?.asString?.let {
        showCallServiceDialog(it)
    }
}

internal suspend fun doCallUserRequest(order: UnderwayOrder, activity: HalouRunningOrdersActivity) =
    activity.doCallUser(order)
