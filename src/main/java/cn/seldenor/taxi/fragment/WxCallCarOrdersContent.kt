/*
 * Renders the WxCallCarOrders composable for a fragment, passing it the fragment's main view model
 * and an empty flow.
 */
package cn.seldenor.taxi.fragment

import androidx.compose.runtime.Composable
import cn.seldenor.order.compose.module.WxCallCarOrders
import kotlinx.coroutines.flow.emptyFlow

internal class WxCallCarOrdersContent(
    private val fragment: WxCallCarMainFragment,
) {
    @Composable
    fun Content() {
        // emptyFlow completes without emitting, so the second argument never supplies any values.
        WxCallCarOrders(
            fragment.mainModel,
            emptyFlow()
        )
    }
}

/**
 * Each call creates a new wrapper that holds only the fragment.
 */
@Composable
internal fun renderContent(fragment: WxCallCarMainFragment) = WxCallCarOrdersContent(fragment).Content()
