/*
 * Models an order's detail as a closed set of states, from loading through pickup and boarding to
 * driving to the destination, so a when over them can be exhaustive.
 */
package cn.seldenor.taxi.compose

/**
 * 订单详情状态。
 */
sealed interface TaxiOrderDetailState {
    /**
     * The default getter throws, so reading summary on Loading or ToTargetAddress raises
     * IllegalStateException; check the state first.
     */
    val summary: String get() = throw IllegalStateException()

    data object Loading : TaxiOrderDetailState

    /** 前往上车点。summary：预约时间。 */
    data class ToPassenger(
        val passengerAddressValue: String,
        val appointmentTime: String
    ) : TaxiOrderDetailState {
        override val summary: String get() = appointmentTime
    }

    /** 确认上车。summary：预约时间。 */
    data class ConfirmBoard(
        val startAddressValue: String,
        val endAddressValue: String?,
        val appointmentTime: String
    ) : TaxiOrderDetailState {
        override val summary: String get() = appointmentTime
    }

    /** 前往目的地。 */
    data class ToTargetAddress(
        val targetAddressValue: String,
        /** 剩余路程 */
        val remainDistanceValue: Int,
        /** 剩余时长 */
        val remainTimeValue: Int
    ) : TaxiOrderDetailState
}
