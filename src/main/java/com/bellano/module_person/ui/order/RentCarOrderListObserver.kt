/*
 * Forwards a rental order page to PersonalOrderVModel.finishLoad. The records go with 0 when the
 * page is full at 10 records and with 1 otherwise, and null goes with -1 on failure.
 */
package com.bellano.module_person.ui.order

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.RentCarOrderItemEntity
import cn.seldenor.lpublic.util.ToastSingleUtil

class RentCarOrderListObserver(private val model: PersonalOrderVModel) :
    BaseObserver<Results<BaseListEntity<RentCarOrderItemEntity>>>() {
    override fun onSuccess(t: Results<BaseListEntity<RentCarOrderItemEntity>>) {
        when {
            t.code == 0 && t.data != null -> {
                // Exactly 10 records is the only case that passes 0, so 9 or 11 both pass 1.
                if (t.data?.records?.size == 10) {
                    model.finishLoad(t.data?.records, 0)
                } else {
                    model.finishLoad(t.data?.records, 1)
                }
            }

            t.code == 1 -> {
                ToastSingleUtil.show(model.getApplication(), t.msg ?: "")
                model.finishLoad(null, -1)
            }

            else -> model.finishLoad(null, -1)
        }
    }

    /**
     * A transport error also fails the load after the base handling runs.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        model.finishLoad(null, -1)
    }

}
