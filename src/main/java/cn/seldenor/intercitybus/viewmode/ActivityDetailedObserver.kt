/*
 * Handles the activity-detail response for the driver replacement view model. On code 0 it writes
 * a reward label into model.totalPriceField, and on code 1 it shows a toast. The shared flow is
 * only handed to BaseObserver, and onResult never emits to it. Codes other than 0 and 1 are
 * ignored.
 */
package cn.seldenor.intercitybus.viewmode

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.intercity.ActivityHttpBean
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 获取活动详情，显示奖励金额
 */
class ActivityDetailedObserver(val model: IntercityDriverReplaceViewModel, flow: MutableSharedFlow<Int>) :
    BaseObserver<Results<ActivityHttpBean>>(flow) {

    override fun onResult(t: Results<ActivityHttpBean>) {
        when (t.code) {
            0 -> {
                // With code 0 but null data, nothing changes. If rewardPrice is null, string
                // concatenation and toString both produce "null", both in the label text and in
                // the part passed for coloring.
                t.data?.let {
                    model.totalPriceField.set(
                        SpannableUtil.colorParts(
                            model.application,
                            R.color.public_app_color,
                            model.application.getString(cn.seldenor.order.R.string.order_place_an_order_remark) + t.data?.rewardPrice + model.application.getString(
                                cn.seldenor.order.R.string.order_place_an_order_remark2
                            ), t.data?.rewardPrice.toString()
                        )
                    )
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
