/*
 * Applies a fetched shift to the view model. It copies the fees and price, then picks seat-map
 * selection or a typed seat count from the assigned drivers data, clearing any earlier seat
 * selection in both cases. The hint text and showDayCount then follow the chosen mode. Only code 0
 * with data, and code 1, have any effect.
 */
package cn.seldenor.intercitybus.viewmode

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.intercity.ClassesHttpBean
import cn.seldenor.lpublic.util.ToastSingleUtil

/**
 * 获取班次信息，判断是按座位选择还是输入座位数
 */
class ChooseObtainShiftObserver(val model: IntercityDriverReplaceViewModel) : BaseObserver<Results<ClassesHttpBean>>() {

    override fun onResult(t: Results<ClassesHttpBean>) {
        when (t.code) {
            0 -> {
                if (t.data != null) {
                    // Each missing fee or price becomes 0.0.
                    model.nightPrice = t.data?.nightFee ?: 0.00
                    model.servicePrice = t.data?.serviceFee ?: 0.00
                    model.classesPrice = t.data?.price ?: 0.00
                    // 只有第一个司机的已售座位列表不为空时才使用指定司机数据
                    if (!(t.data?.assignDrivers?.let { assignDrivers ->
                            kotlin.runCatching {
                                // Any Gson failure here counts as false, which means typed-count
                                // mode. Examples are assignDrivers not being an array, an empty
                                // array at index 0, or a first entry without soldSeatList, where
                                // get returns null.
                                !assignDrivers.asJsonArray[0].asJsonObject.get("soldSeatList").asJsonArray.isEmpty
                            }.onFailure {
                                it.printStackTrace()
                            }.getOrDefault(false)
                        } ?: false)) {
                        model.seatSelectResult.value = null
                        model.seatFlow.value = null
                        model.showSeatCount.set("1")
                        // Typed-count mode starts at one seat, shown as "1", and the total is
                        // computed for 1.
                        model.calculateTotal(1)
                    } else {
                        model.seatSelectResult.value = null
                        model.seatFlow.value = t.data?.assignDrivers
                        model.resetTotal()
                    }
                    // The seat flow ends up null after the first branch and holding assignDrivers
                    // after the second.
                    if (model.seatFlow.value == null) {
                        model.hintCallback?.onHint("请输入座位数")
                        model.showDayCount.set(0)
                    } else {
                        model.hintCallback?.onHint("")
                        model.showDayCount.set(1)
                    }
                }
            }
            1 -> {
                if (t.msg.isNullOrEmpty()) {
                    ToastSingleUtil.showToast(
                        model.application,
                        model.application.getString(R.string.public_server_request_exception)
                    )
                } else {
                    ToastSingleUtil.showToast(model.application, t.msg ?: "")
                }
            }
        }
    }
}
