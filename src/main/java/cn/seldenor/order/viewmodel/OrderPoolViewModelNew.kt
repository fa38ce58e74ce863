/*
 * Mirrors the global order pool into an observable list that orderItems hands to the base class.
 * The init block collects the current pool's orders flow in viewModelScope. Each emission rebuilds
 * orderList by decoding every order's JSON as a UniversalOrder and converting it with
 * mqttOrderIBean.
 */
package cn.seldenor.order.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.order.pool.GlobalOrderPool
import cn.seldenor.order.pool.data.MultiModeJsonData
import cn.seldenor.order.pool.data.UniversalOrder

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OrderPoolViewModelNew : OrderPoolViewModel() {
    val orderList = ObservableArrayList<IBean>()

    init {
        viewModelScope.launch {
            // An order that fails to decode is skipped, so the remaining orders are still
            // listed and later pool updates keep arriving.
            runCatching {
                GlobalOrderPool.getCurrentPool().orders
                    .collectLatest { pools ->
                        orderList.clear()
                        orderList.addAll(
                            pools.mapNotNull { order ->
                                runCatching {
                                    MultiModeJsonData.json.decodeFromJsonElement(UniversalOrder.serializer(), order.jsonData).mqttOrderIBean()
                                }.getOrNull()
                            }
                        )
                    }
            }
        }

    }

    override val orderItems: ObservableArrayList<IBean>
        get() = orderList

}
