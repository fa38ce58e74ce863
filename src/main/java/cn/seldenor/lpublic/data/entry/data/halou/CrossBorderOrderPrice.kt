/*
 * Groups the driver's remaining amount and payment code with a nullable, mutable list of price
 * lines.
 */
package cn.seldenor.lpublic.data.entry.data.halou

data class CrossBorderOrderPrice(
    /**
     * 司机剩余金额
     */
    val driRemainedPrice: Double,
    /**
     * 支付方式
     */
    val payCode: Int,
    val priceDetails: MutableList<CrossBorderPriceDetail>?
)
