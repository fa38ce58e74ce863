package cn.seldenor.order.model

/**
 * 进行中订单的状态：每个状态带着通过 MQTT 发出的订单状态和行程状态。
 * Order status 2 is an order under way, 3 one that reached its destination and waits for the
 * bill, 8 a cancelled one. Stroke status 80 is accepted, 90 arrived at the pick-up point, 100
 * passenger on board, 110 arrived at the destination.
 */
enum class OrderOngoingStatusState(val orderStatus: Int, val strokeStatus: Int) {
    ACCEPT_ORDER(2, 80),
    ARRIVE_PASSENGER(2, 90),
    PASSENGER_BOARD(2, 100),
    ARRIVE_DESTINATION(3, 110),
    CANCELED(8, 90),
}
