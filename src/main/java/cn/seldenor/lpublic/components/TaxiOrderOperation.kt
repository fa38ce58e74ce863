package cn.seldenor.lpublic.components

/**
 * The operations the driver can pick for a taxi order in the operation dialog.
 */
object TaxiOrderOperation {
    /**
     * The dialog shows each operation by toString(), so that is its label.
     */
    enum class Operation(val text: String) {
        GOT_PASSENGER("确认乘客上车"),
        CANCEL_ORDER("取消订单"),
        DRIVER_ARRIVE("已送达乘客");

        override fun toString() = text
    }
}
