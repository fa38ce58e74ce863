/*
 * Two required, non-null strings per price line, compared together by equals.
 */
package cn.seldenor.lpublic.data.entry.data.specially

data class CrossBorderPriceDetail(
    val priceDesc: String,
    val projectDesc: String
)
