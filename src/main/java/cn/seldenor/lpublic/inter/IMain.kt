package cn.seldenor.lpublic.inter

interface IMain {

    fun getOrderStatus(): Int

    fun refreshOrder()

    fun resetOrder()

    /**
     * Only carType and reservationOrder are required; the rest default to 0 or empty text.
     */
    fun updateRunningInfo(
        carType: Int,
        reservationOrder: Boolean,
        reservationOrderId: Int = 0,
        dateText: String = "",
        strokeStatus: Int = 0,
        originText: String = "",
        destinationText: String = "",
    )

    fun setUnderwayStatus(isUnderway: Int)
}
