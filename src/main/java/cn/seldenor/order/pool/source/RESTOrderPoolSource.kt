/*
 * Polls the nearby-order endpoint and publishes each result as a full OrderPoolRefresh on events.
 * startLocationTracking runs a loop in the owner's lifecycleScope that reads the latest location,
 * calls fetchOrders, converts the records and emits them. The loop ends only when that scope is
 * cancelled.
 */
package cn.seldenor.order.pool.source

import android.content.Context
import android.location.Location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.data.entry.data.specially.NearOrderBean
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.instance
import cn.seldenor.order.pool.data.MultiModeJsonData
import cn.seldenor.order.pool.data.orderIdOrNull

import com.blankj.utilcode.util.GsonUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class RESTOrderPoolSource(val serviceType: Int) : OrderSource {

    /**
     * With no replay buffer, a refresh emitted while nothing is collecting is lost.
     */
    override val events = MutableSharedFlow<OrderSourceEvent>()

    /**
     * An order without a readable id maps to 0.
     */
    override fun getOrderId(order: MultiModeJsonData): Int = order.orderIdOrNull() ?: 0

    override fun startLocationTracking(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        locationStream: Flow<Location>
    ) {
        lifecycleOwner.lifecycleScope.launch {
            // stateIn suspends until the first location arrives, so flow.value below always holds
            // the newest fix.
            val flow = locationStream.stateIn(this)
            delay(500)
            while (true) {
                // Suspend until the owner is at least resumed
                lifecycleOwner.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {}
                events.emit(OrderSourceEvent.OrderPoolRefresh(fetchOrders(flow.value).map {
                    // Each record goes to JSON through Gson and is then decoded with kotlinx into
                    // MultiModeJsonData.
                    Json.decodeFromString<MultiModeJsonData>(GsonUtils.toJson(it))
                }))
                delay(6000L)
            }
        }
    }

    private suspend fun fetchOrders(location: Location): List<NearOrderBean.Record> {
        // Without a token the poll yields an empty list, so the emitted refresh clears the pool.
        val token = getToken() ?: return emptyList()
        val params = mapOf(
            "lat" to location.latitude,
            "lon" to location.longitude,
            "current" to 1,
            "serviceType" to serviceType,
            "orderType" to 3,
            "robFilter" to 3,
        )

        val result = instance.fetchNearOrderPool(token, params)

        // Only code 0 returns records. Code 1 also toasts the server message, and every other
        // code, including a null result, returns empty.
        return when (result?.code) {
            0 -> result?.data?.records ?: emptyList()
            1 -> {
                ToastSingleUtil.show(BaseApplication.getInstance(), result?.msg ?: "")
                emptyList()
            }

            else -> emptyList()
        }
    }
}
