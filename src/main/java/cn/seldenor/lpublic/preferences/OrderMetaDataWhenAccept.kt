/*
 * Serializable snapshot of when and where an order was accepted, keyed by order id.
 */
package cn.seldenor.lpublic.preferences

import kotlinx.serialization.Serializable

/**
 * 接单时的元数据
 */
@Serializable
data class OrderMetaDataWhenAccept(
    val orderId: Int,
    val acceptTime: Long,
    val acceptLat: Double,
    val acceptLon: Double,
) {

    val metaDataKey: String
        get() = "order_accept_metadata_$orderId"

    companion object {

        /**
         * Must build the same key as metaDataKey; order 7 gives order_accept_metadata_7 without
         * needing an instance.
         */
        fun metaDataKeyFor(orderId: Int): String {
            return "order_accept_metadata_$orderId"
        }
    }
}
