/*
 * Maps each incoming Location to an address string through getAddress and passes it downstream; a
 * null location is passed on as an empty string.
 */
package cn.seldenor.crossborder.viewmodel

import android.location.Location

import cn.seldenor.lpublic.config.getAddress

import kotlinx.coroutines.flow.FlowCollector

class AddressMapCollector(
        private val collector: FlowCollector<String>
) : FlowCollector<Location?> {

    override suspend fun emit(value: Location?) {
        val address = value?.let {
            getAddress(it)
        } ?: ""
        collector.emit(address)
    }
}
