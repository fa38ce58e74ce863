/*
 * Handles the reply to a driver's destination change. On code 0 it writes the new address and
 * coordinates into the current order and the end location, and refreshes the shown end address and
 * its text colour. Only after that does it call arriveAtPassengerGoOn. A nonzero code instead
 * posts event 20481 from onNext.
 */
package cn.seldenor.taxi.viewmodel

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.UpdateAddress
import kotlinx.coroutines.flow.MutableSharedFlow

class DriverSetAddressObserver(
    private val model: TaxiOrderDetailViewModel,
    private val address: String,
    private val lat: Double,
    private val lon: Double,
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<UpdateAddress>>(flow) {

    override fun onNext(t: Results<UpdateAddress>) {
        super.onNext(t)
        // 请求失败时发送事件码
        if (0 != t.code) {
            model.eventCodes.post(20481)
        }
    }

    override fun onSuccess(t: Results<UpdateAddress>) {
        if (0 != t.code) {
            return
        }

        // 更新订单终点信息及终点位置
        model.currentOrderInfo?.destination?.address = address
        // Order coordinates are kept as strings, so the doubles are converted, e.g. 31.2 becomes
        // "31.2".
        model.currentOrderInfo?.destination?.lat = lat.toString()
        model.currentOrderInfo?.destination?.lon = lon.toString()
        // These safe calls skip silently if the order or the end location is not loaded yet, while
        // the fields below are still set.
        model.endLocation?.latitude = lat
        model.endLocation?.longitude = lon

        model.endAddress.value = address
        model.textColor.set(R.color.public_black_3)

        // 地址更新成功后再调用继续接口
        model.arriveAtPassengerGoOn()
    }

}
