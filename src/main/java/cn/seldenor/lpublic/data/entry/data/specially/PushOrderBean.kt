/*
 * Push message envelope pairing a code, ids and message text with a Data payload.
 */
package cn.seldenor.lpublic.data.entry.data.specially

import androidx.annotation.Keep

@Keep
data class PushOrderBean(
        val code: Int,

        val data: Data,
        val id: Int,
        val msg: String,
        val pid: Int
)
