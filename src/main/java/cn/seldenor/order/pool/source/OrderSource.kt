/*
 * Declares the contract for order sources: reading an order's id, tracking location from a stream
 * tied to a lifecycle, and exposing the shared event flow that OrderPool collects.
 */
package cn.seldenor.order.pool.source

import android.content.Context
import android.location.Location

import androidx.lifecycle.LifecycleOwner

import cn.seldenor.order.pool.data.MultiModeJsonData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface OrderSource {

    fun getOrderId(order: MultiModeJsonData): Int

    fun startLocationTracking(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        locationStream: Flow<Location>
    )

    val events: MutableSharedFlow<OrderSourceEvent>
}
