/*
 * Handles the response to changing the destination. The constructor captures the address and
 * coordinates that were sent, so the response body is never read. On code 0 these values are
 * copied into the order info, the destination location and the observable fields, and then the
 * observer either continues boarding or posts an event. Non-zero codes post 20481 from onNext
 * instead.
 */
package cn.seldenor.msubstitute.viewmodel

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.UpdateAddress
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 司机修改目的地接口回调观察者，负责同步订单目的地与Observable数据。
 *
 * @property viewModel 用于更新Observable数据与UI反馈
 * @property address 新的目的地地址
 * @property lat 新的纬度
 * @property lon 新的经度
 * @property actionType 回调动作类型，为1时继续登车流程
 */
class DriverSetAddressObserver(
    private val viewModel: SubstituteOrderDetailViewModel,
    private val address: String,
    private val lat: Double,
    private val lon: Double,
    private val actionType: Int,
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<UpdateAddress>>(flow) {

    override fun onNext(t: Results<UpdateAddress>) {
        super.onNext(t)
        if (t.code != 0) {
            viewModel.eventCodes.post(20481)
        }
    }

    override fun onSuccess(t: Results<UpdateAddress>) {
        if (t.code == 0) {
            // The order info stores coordinates as strings, while destinationLocation takes the
            // raw doubles. Each ?. chain skips its write when the order info, its destination or
            // the location is null.
            viewModel.orderInfo?.destination?.address = address
            viewModel.orderInfo?.destination?.lat = lat.toString()
            viewModel.orderInfo?.destination?.lon = lon.toString()
            viewModel.destinationLocation?.latitude = lat
            viewModel.destinationLocation?.longitude = lon
            viewModel.destinationAddress.set(address)
            // The address colour switches to public_black_3 once a destination is set.
            viewModel.destinationColor.set(R.color.public_black_3)
            // actionType 1 continues the boarding flow. Any other value posts 8193 only when
            // stageIndexField is 2 or higher, and does nothing below stage 2.
            if (actionType == 1) {
                viewModel.arriveAtPassengerGoOn()
            } else if (viewModel.stageIndexField.get() >= 2) {
                viewModel.eventCodes.post(8193)
            }
        }
    }
}
