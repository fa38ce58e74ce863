/*
 * A mutable holder whose fields start as null or zero. As a plain class, it compares by identity
 * and has no generated copy.
 */
package cn.seldenor.lpublic.data.entry.data.halou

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
