package cn.seldenor.mhalou

import cn.seldenor.lpublic.data.entry.data.ridesharing.UnderwayOrder
import cn.seldenor.lpublic.data.entry.data.ridesharing.UnderwayOrderList
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Emits exactly once per call; any parse exception is swallowed, so collectors never see the flow
 * fail.
 */
internal suspend fun collectRunningOrders(
    activity: HalouRunningOrdersActivity,
    flow: MutableStateFlow<List<UnderwayOrder>>
) = flow.emit(runCatching {
    GsonUtils.fromJson<UnderwayOrderList>(
        activity.intent.getStringExtra("orders")
            ?: "{}",//Without the extra, parse an empty JSON object instead//
        RunningOrderListTypeToken().type,
    ).orders
}.getOrNull().orEmpty())//A malformed extra or missing orders yields an empty list
//instead of a crash.
