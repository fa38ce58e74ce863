/*
 * Turns a Location flow into an address flow; each collect subscribes upstream afresh through a
 * new AddressMapCollector.
 */
package cn.seldenor.crossborder.viewmodel

import android.location.Location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddressMapFlow(private val flow: Flow<Location?>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(AddressMapCollector(collector))
    }
}
