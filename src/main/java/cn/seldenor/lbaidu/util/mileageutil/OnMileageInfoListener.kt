/*
 * Callback for receiving the current mileage value whenever it changes.
 */
package cn.seldenor.lbaidu.util.mileageutil

interface OnMileageInfoListener {
    /**
     * 返回实时里程数
     */
    fun onMileageChanged(
        mileage: Double,
    )

}
