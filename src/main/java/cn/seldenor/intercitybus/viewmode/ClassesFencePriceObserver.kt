/*
 * Stores one fence price from the server in the view model, picking the pickup or drop-off field
 * by the type fixed at construction. Code 1 shows the server message, or a generic error toast
 * when the message is empty.
 */
package cn.seldenor.intercitybus.viewmode

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.intercity.ClassesFencePriceHttpBean
import cn.seldenor.lpublic.util.ToastSingleUtil

/**
 * 获取围栏价格，type 为 1 时设置上车围栏价格，否则设置下车围栏价格
 */
class ClassesFencePriceObserver(private val type :Int, val model: IntercityDriverReplaceViewModel) : BaseObserver<Results<ClassesFencePriceHttpBean>>() {

    override fun onResult(t: Results<ClassesFencePriceHttpBean>) {
        when (t.code) {
            0 -> {
                t.data?.let {
                    // Any type other than 1, such as 0 or 2, writes the drop-off price. Null data
                    // on code 0 leaves both fields unchanged.
                    if (type==1){
                        model.fenceGetOnPrice = it.fencePrice
                    }else{
                        model.fenceGetOffPrice = it.fencePrice
                    }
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
