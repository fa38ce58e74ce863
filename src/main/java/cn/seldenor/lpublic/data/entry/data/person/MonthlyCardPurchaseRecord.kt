/*
 * Read-only record of one monthly card purchase, with a label built from its month count.
 */
package cn.seldenor.lpublic.data.entry.data.person

class MonthlyCardPurchaseRecord(
        val id: Int = 0,
        val name: String = "",
        val priceMonth: Int = 0,
        val payCode: Int = 0,
        val payPrice: Float = 0f,
        val tenantId: Int = 0,
        val createdAt: String = ""
) {
    /**
     * Looks up priceMonth in monthMap and appends the month suffix; for example, 3 gives the
     * numeral for three followed by the suffix.
     */
    val text: String
        get() = "${monthMap[priceMonth]}个月"
}
