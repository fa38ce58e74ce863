/*
 * Wraps a response code, message and a nullable Data payload.
 */
package cn.seldenor.lpublic.data.socket

data class OrderDetailedBean(
    val code: Int,
    val `data`: Data?,
    val msg: Any
)
