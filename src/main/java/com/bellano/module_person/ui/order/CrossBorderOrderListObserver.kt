/*
 * Turns a cross-border order page into a finishLoad call on PersonalOrderVModel. It passes 0 when
 * exactly 10 records arrive and 1 for fewer. It passes -1 with no list when the code is 1, when
 * another failure code comes back, or when the request errors.
 */
package com.bellano.module_person.ui.order

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.CrossBorderOrderBean
import cn.seldenor.lpublic.util.ToastSingleUtil

class CrossBorderOrderListObserver(private val model: PersonalOrderVModel)
    : BaseObserver<Results<BaseListEntity<CrossBorderOrderBean>>>() {
    override fun onSuccess(t: Results<BaseListEntity<CrossBorderOrderBean>>) {
        when {
            t.code == 0 && t.data != null -> {
                if (t.data?.records?.size == 10) {
                    model.finishLoad(t.data?.records, 0)
                } else {
                    model.finishLoad(t.data?.records, 1)
                }
            }

            // Code 1 also toasts the server message, and an absent message is shown as empty text.
            t.code == 1 -> {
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
