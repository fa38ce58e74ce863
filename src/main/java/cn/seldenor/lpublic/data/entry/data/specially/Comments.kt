/*
 * Mutable comment holder whose text fields default to null and numeric fields to zero, set field
 * by field.
 */
package cn.seldenor.lpublic.data.entry.data.specially

/**评论
 */
class Comments {
    var destinationAddress: String? = null
    var driverPrice: Double = 0.toDouble()
    var label: String? = null
    var mobile: String? = null
    var orderAddress: String? = null
    var price: Double = 0.toDouble()
    var rank: Int = 0
    var userName: String? = null
}
