/*
 * Purchase record row whose fields, including price and times, are all nullable strings.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class PurchaseRecordItemEntity(
    val orderNo: String?,
    val purchaseTime: String?,
    val purchaseContent: String?,
    val expirationTime: String?,
    val price: String?
)
