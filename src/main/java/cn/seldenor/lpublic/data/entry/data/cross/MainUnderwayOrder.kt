/*
 * Immutable holder for one order's fields; as a data class, its equality, hashing, copy and
 * toString all come from the fourteen constructor properties.
 */
package cn.seldenor.lpublic.data.entry.data.cross

data class MainUnderwayOrder(
    val appointmentTime : String,
    val charterFlag : Int,
    val date : String,
    val destination : String,
    val labels : List<Label>,
    val labelsId : String,
    val orderId : Int, //订单Id
    val orderSn : String, //订单号
    val orderStatus : Int,
    val origin : String,
    val seatNum : Int,
    val strokeStatus : Int,
    val userName : String,
    val timerState : Int
)
