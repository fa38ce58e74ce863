/*
 * Renders one nearby-order record as an MQTT order item in Compose and passes the current
 * ViewModelStoreOwner on to that item.
 */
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
        // With no ViewModelStoreOwner in the composition, nothing is rendered.
        val owner = LocalViewModelStoreOwner.current ?: return

        // remember is keyed on the record, so a different record converts its order again.
        val order = remember(record) { record.toMqttOrder() }

        // The owner found above is provided again explicitly for the item's content.
        CompositionLocalProvider(
            LocalViewModelStoreOwner provides owner
        ) {
            SpeciallyMainViewModelMqttOrderItem(order = order, model = model).showMqttOrder()
        }
    }

}
