/*
 * One extra service on an order, with its text and surcharge.
 */
package cn.seldenor.lpublic.data.entry.data.cross

data class Label(
    /**
     * 标签内容
     */
    val content: String,
    /**
     * 标签id
     */
    val labelId: Int,
    /**
     * 标签价格
     */
    val surcharge: Double
)
