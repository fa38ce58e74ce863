/*
 * Loads the intent's orders into the shared flow while the activity is at least CREATED; the call
 * suspends until the activity is destroyed.
 */
package cn.seldenor.mhalou

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.seldenor.lpublic.data.entry.data.ridesharing.UnderwayOrder
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun collectRunningOrdersWhileCreated(
    activity: HalouRunningOrdersActivity,
    flow: MutableStateFlow<List<UnderwayOrder>>
) =
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) { collectRunningOrders(activity, flow) }
