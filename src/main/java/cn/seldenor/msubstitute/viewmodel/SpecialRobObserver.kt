/*
 * Handles the nearby-order response. Code 0 replaces the view model's order list with the returned
 * records, code 1 shows the server message as a toast, and other codes are ignored.
 */
package cn.seldenor.msubstitute.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.NearOrderBean
import cn.seldenor.lpublic.util.ToastSingleUtil

class SpecialRobObserver(private val viewModel: SubstituteMainViewModel) : BaseObserver<Results<NearOrderBean>>() {

    override fun onSuccess(t: Results<NearOrderBean>) {
        when (t.code) {
            0 -> {
                // The list is cleared before the data check, so a success response without data
                // leaves it empty.
                viewModel.orderItems.clear()
                t.data?: return
                viewModel.updateOrderList(t.data?.records!!)
            }
            1 -> {
                ToastSingleUtil.showToast(viewModel.application,t.msg?: "")
            }
        }
    }

}
