/*
 * On a successful cancel, marks the matching order in PersonalOrderVModel.items with strokeStatus
 * 4, stores its index in totalCount and sends event 24672 to the model. Code 1 only shows the
 * server message, and a transport error ends the load as failed.
 */
package com.bellano.module_person.ui.order

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.util.ToastSingleUtil

class CancelOrderObserver(
    private val model: PersonalOrderVModel,
    private val orderId: String
) : BaseObserver<Results<Any>>() {
    override fun onSuccess(t: Results<Any>) {
        if (t.code == 0) {
            val itemsSize = model.items.size
            for (i in 0 until itemsSize) {
                // Every item must be an OrderBean, or this cast throws.
                val bean = model.items[i] as PersonalOrderVModel.OrderBean
                if (bean.id == orderId) {
                    bean.strokeStatus = 4
                    model.totalCount = i
                }
                model.eventCodes.send(24672)
            }
        } else if (t.code == 1) {
            ToastSingleUtil.show(model.getApplication(), t.msg ?: "")
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        model.finishLoad(null, -1)
    }

}
