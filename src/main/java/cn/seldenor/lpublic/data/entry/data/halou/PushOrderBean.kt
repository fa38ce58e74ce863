/*
 * Immutable holder for a status code, message, Data payload and two integer ids.
 */
package cn.seldenor.lpublic.data.entry.data.halou

data class PushOrderBean(
    val code: Int,
    val data: Data,
    val id: Int,
    val msg: String,
    val pid: Int
)
