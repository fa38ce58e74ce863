/*
 * Holds a nullable order id and message, each defaulting to an empty string.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

data class PublishOrderHttpBean(val orderId: String? = "",
        val msg: String? = "")
