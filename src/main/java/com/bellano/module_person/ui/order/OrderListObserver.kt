/*
 * Handles one page of general orders. A code of 0 with data forwards the records to finishLoad,
 * flagged 0 if the page holds 10 and 1 otherwise. Any other result, including an error, calls
 * finishLoad(null, -1).
 */
package com.bellano.module_person.ui.order

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity
import cn.seldenor.lpublic.util.ToastSingleUtil

class OrderListObserver(private val model: PersonalOrderVModel) :
    BaseObserver<Results<BaseListEntity<OrderItemEntity>>>() {
    override fun onSuccess(t: Results<BaseListEntity<OrderItemEntity>>) {
        when {
            t.code == 0 && t.data != null -> {
                if (t.data?.records?.size == 10) {
                    model.finishLoad(t.data?.records, 0)
                } else {
                    model.finishLoad(t.data?.records, 1)
                }
            }

            t.code == 1 -> {
                // Only code 1 toasts msg before failing; other nonzero codes fail silently.
                ToastSingleUtil.show(model.getApplication(), t.msg ?: "")
                model.finishLoad(null, -1)
            }

            else -> model.finishLoad(null, -1)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        model.finishLoad(null, -1)
    }

}
