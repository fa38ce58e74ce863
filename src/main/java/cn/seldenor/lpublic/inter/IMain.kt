package cn.seldenor.lpublic.inter

interface IMain {

    fun getUnderwayStatus(): Int

    fun refreshOrder()

    fun resetOrder()

    /** Opens the business currently selected on the main screen. */
    fun show()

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

    /** State of the main screen's order service; going to the background, 1 picks the first spoken prompt. */
    fun getServiceState(): Int

    /** Starts the main screen's order listener in the given page mode. */
    fun createListener(pageMode: Int, isCarPool: Boolean)

    /**
     * The taxi order screen's call once its order is finished: the main screen goes back to its
     * first, order-free state (index 0), as resetOrder does.
     */
    fun selectTab(index: Int) = resetOrder()
}
