/*
 * Wraps an integer order type code, naming codes 1 and 2 and returning null otherwise.
 */
package cn.seldenor.order.pool.data

import kotlin.jvm.JvmInline

@JvmInline
value class TaxiOrderType(val value: Int) {

    fun typeName(): String? {
        return when (value) {
            1 -> "城际"
            2 -> "城区"
            else -> null
        }
    }

}
