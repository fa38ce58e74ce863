/*
 * Contract for a read-only order id plus a changeable order number and publishing user.
 */
package cn.seldenor.order.model

interface OrderDetailsHolder {

    val orderId: Int

    var orderNo: String

    var userId: Int

    var userType: Int

}
