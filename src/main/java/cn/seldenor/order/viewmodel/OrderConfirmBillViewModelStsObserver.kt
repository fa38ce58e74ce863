/*
 * Handles the STS key response. On code 0 with data it picks an upload folder from the view
 * model's priceMode, stores the folder and key in the shared AliOssUtils instance and posts 16448.
 * Code 1 shows the server message.
 */
package cn.seldenor.order.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.STSKeyBean
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.oss.AliOssUtils

import kotlinx.coroutines.flow.MutableSharedFlow

class OrderConfirmBillViewModelStsObserver (
    private val viewModel: OrderConfirmBillViewModel,
    eventCodes: MutableSharedFlow<Int>
): BaseObserver<Results<STSKeyBean>>(eventCodes){

    override fun onSuccess(t: Results<STSKeyBean>) {
        when (t.code) {
            0 -> {
                // Null data returns before the folder or key is changed, so the earlier values
                // stay in place.
                if (t.data == null) {
                    return
                }
                // Upload folder depends on the order's price mode
                var bucket = "specially"
                // Any mode other than 4 or 5, including 2, keeps "specially". For example,
                // priceMode 5 gives the folder "/taxi".
                when (viewModel.priceMode.toInt()) {
                    2 -> bucket = "specially"
                    5 -> bucket = "taxi"
                    4 -> bucket = "substitute"
                }
                AliOssUtils.getInstance().setFolder("/$bucket")
                // The folder is set before the key, and both are set before 16448 is posted.
                AliOssUtils.getInstance().setStsKey(t.data)
                viewModel.eventCodes.post(16448)
            }
            1 -> {
                ToastSingleUtil.show(viewModel.application, t.msg ?: "")
            }
        }
    }
}
