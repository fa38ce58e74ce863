/*
 * Pairs one price text with its item description, both held as strings.
 */
package cn.seldenor.lpublic.data.entry.data.halou

data class CrossBorderPriceDetail(
    /**
     * 价格描述
     */
    val priceDesc: String,
    /**
     * 项目描述
     */
    val projectDesc: String
)
