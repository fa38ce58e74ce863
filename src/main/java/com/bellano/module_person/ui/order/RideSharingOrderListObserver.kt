/*
 * Replaces PersonalOrderVModel's items with a ride-sharing order page through updateOrderList.
 * Unlike the other list observers, it calls finishLoad only from onError; success and code 1 do
 * not call it.
 */
package com.bellano.module_person.ui.order

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.ridesharing.RideSharingOrderListBean
import cn.seldenor.lpublic.util.ToastSingleUtil

class RideSharingOrderListObserver(
    private val model: PersonalOrderVModel
) : BaseObserver<Results<BaseListEntity<RideSharingOrderListBean>>>() {
    override fun onSuccess(t: Results<BaseListEntity<RideSharingOrderListBean>>) {
        when {
            t.code == 0 && t.data != null -> {
                // The items are cleared first, so null records leave the list empty.
                model.items.clear()
                t.data?.records?.let { model.updateOrderList(it) }
            }

            t.code == 1 -> {
                ToastSingleUtil.show(model.getApplication(), t.msg ?: "")
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        model.finishLoad(null, -1)
    }

}
