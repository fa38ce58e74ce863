/*
 * Renders one lazy-list row by casting the item at index to UnderwayOrder and drawing it with the
 * activity's RunningOrderItem.
 */
package cn.seldenor.mhalou

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cn.seldenor.lpublic.data.entry.data.ridesharing.UnderwayOrder

class RunningOrderListItem(
    private val items: List<Any?>,
    private val activity: HalouRunningOrdersActivity,
    private val model: HalouRunningOrdersActivity.Model,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An item that is not an UnderwayOrder throws ClassCastException here.
        val order = items[index] as UnderwayOrder
        activity.RunningOrderItem(model, order)
    }
}
