/*
 * Immutable price summary whose priceDetails list is nullable, so readers must handle null as well
 * as an empty list.
 */
package cn.seldenor.lpublic.data.entry.data.specially

data class CrossBorderOrderPrice(
    val driRemainedPrice: Double,
    val payCode: Int,
    val priceDetails: List<CrossBorderPriceDetail>?
)
