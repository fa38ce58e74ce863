/*
 * Handles a charter price-change response. Code 0 reloads the order list for the view model's
 * scheduleId, code 1 shows the message as a toast, and any other code does nothing here.
 */
package cn.seldenor.intercitybus.viewmode

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.flow.MutableSharedFlow

typealias CharterChangePriceObserver = SetCharterChangePriceObserver

class SetCharterChangePriceObserver(private val model: InterCityOrderDetailsViewModel, flow: MutableSharedFlow<Int>) :
    BaseObserver<Results<Any>>(flow) {
    override fun onSuccess(t: Results<Any>) {
        if (t.code == 0) {
            model.getOrderList(model.scheduleId)
        } else if (t.code == 1) {
            // A null msg shows an empty toast.
            ToastSingleUtil.showToast(model.application, t.msg ?: "")
        }
    }

}
