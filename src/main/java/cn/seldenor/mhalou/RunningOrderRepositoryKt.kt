package cn.seldenor.mhalou

import cn.seldenor.lpublic.data.entry.data.ridesharing.UnderwayOrder
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Source of the running orders the activity shows: the list handed over in its "orders" extra,
 * parsed again each time the activity is created.
 */
class RunningOrderRepositoryKt {
    suspend fun observeRunningOrders(
        activity: HalouRunningOrdersActivity,
        flow: MutableStateFlow<List<UnderwayOrder>>
    ) = collectRunningOrdersWhileCreated(activity, flow)
}
