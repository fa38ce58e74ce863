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
            // A decode failure ends collection silently. Because the list is cleared before
            // mapping, it is left empty.
            runCatching {
                GlobalOrderPool.getCurrentPool().orders
                    .collectLatest { pools ->
                        orderList.clear()
                        orderList.addAll(
                            pools.map { order ->
                                MultiModeJsonData.json.decodeFromJsonElement(UniversalOrder.serializer(), order.jsonData).mqttOrderIBean()
                            }
                        )
                    }
            }
        }

    }

    override val orderItems: ObservableArrayList<IBean>
        get() = orderList

}
