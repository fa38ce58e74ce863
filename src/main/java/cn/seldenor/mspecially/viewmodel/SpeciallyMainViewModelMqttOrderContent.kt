package cn.seldenor.mspecially.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import cn.seldenor.lpublic.data.entry.data.specially.NearOrderBean
import cn.seldenor.order.pool.data.toMqttOrder

class SpeciallyMainViewModelMqttOrderContent(
    private val record: NearOrderBean.Record,
    private val model: SpeciallyMainViewModel
) {
    @Composable
    fun provideOwnerContent() {
        // Without a ViewModelStoreOwner in scope, nothing is drawn.
        val owner = LocalViewModelStoreOwner.current ?: return

        // remember has no key, so this slot keeps the first converted order even if a different
        // record arrives.
        val order = remember { record.toMqttOrder() }

        CompositionLocalProvider(
            LocalViewModelStoreOwner provides owner
        ) {
            SpeciallyMainViewModelMqttOrderItem(order = order, model = model).showMqttOrder()
        }
    }

}
