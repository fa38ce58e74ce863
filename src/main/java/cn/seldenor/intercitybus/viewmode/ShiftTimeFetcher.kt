/*
 * Requests shift times for a creation time, using origin and destination values taken from the
 * view model.
 */
package cn.seldenor.intercitybus.viewmode

import cn.seldenor.lpublic.util.instance

class ShiftTimeFetcher(private val model: IntercityDriverReplaceViewModel) {

    /**
     * Fence ids are sent only when a seat is selected and are empty otherwise. City codes keep the
     * first four characters and append "00", so "123456" becomes "123400". A city string shorter
     * than four characters throws.
     */
    suspend fun fetch(mCreateTime: String) = instance.fetchShiftTime(
        mCreateTime,
        mapOf(
            "originLat" to model.onFixedPrice.toString(),
            "originLon" to model.onSeatPrice.toString(),
            "originFenceId" to if (model.isSeatSelected()) model.onFenceId.toString() else "",
            "originCode" to model.startCity.substring(0, 4) + "00",
            "destinationLat" to model.outFixedPrice.toString(),
            "destinationLon" to model.outSeatPrice.toString(),
            "destinationFenceId" to if (model.isSeatSelected()) model.outFenceId.toString() else "",
            "destinationCode" to model.outAddressHint.substring(0, 4) + "00"
        )
    )
}
