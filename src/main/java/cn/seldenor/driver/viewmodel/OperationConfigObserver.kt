/*
 * Merges an operations config result into shared preferences and the view model on code 0. Most
 * fields fall back to the value already stored when the result or the field is null, so a missing
 * value never resets a setting. The exception is isCarCash, which falls back to 0. The declaration
 * value is mirrored into the view model's driPubOrder. Code 1 shows the server message or a
 * generic request-exception toast, and the shared flow is only passed to the base observer.
 */
package cn.seldenor.driver.viewmodel

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.system.OperationsConfig
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * @depiction:网络结果
 */
class OperationConfigObserver(

    private val model: MainViewModel,
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<OperationsConfig>>(flow) {
    override fun onSuccess(t: Results<OperationsConfig>) {
        when (t.code) {
            0 -> {
                SharePreferenceUtils.getValue(
                    model.application,
                    "driCollection",
                    0
                ) as Int
                // Unlike the keys below, a null isCash stores 0 instead of keeping the earlier
                // value.
                SharePreferenceUtils.putValue(
                    model.application,
                    "isCarCash",
                    t.data?.isCash ?: 0
                )
                // The fallback here is the view model's current driPubOrder, not the stored
                // preference, and the next line sets the field to the same value, so the two stay
                // equal.
                SharePreferenceUtils.putValue(
                    model.application,
                    "driPubOrder",
                    t.data?.isDeclaration ?: model.driPubOrder
                )
                model.driPubOrder = t.data?.isDeclaration ?: model.driPubOrder
                // For example, with 1 stored and a null offlinePay, 1 is written back, while
                // offlinePay 0 stores 0. The as Int cast requires the stored value to be an Int.
                val isCarOfflinePay = SharePreferenceUtils.getValue(
                    model.application,
                    "isCarOfflinePay",
                    0
                ) as Int
                SharePreferenceUtils.putValue(
                    model.application,
                    "isCarOfflinePay",
                    t.data?.offlinePay ?: isCarOfflinePay
                )
                // Same read-then-fallback pattern as isCarOfflinePay, with the default 0 when
                // nothing is stored yet.
                val carpoolLimit = SharePreferenceUtils.getValue(
                    model.application,
                    "carpoolLimit",
                    0
                ) as Int
                SharePreferenceUtils.putValue(
                    model.application,
                    "carpoolLimit",
                    t.data?.carpoolLimit ?: carpoolLimit
                )
                // Same pattern again, with balancePaid kept under its own name.
                val balancePaid = SharePreferenceUtils.getValue(
                    model.application,
                    "balancePaid",
                    0
                ) as Int
                SharePreferenceUtils.putValue(
                    model.application,
                    "balancePaid",
                    t.data?.balancePaid ?: balancePaid
                )
            }
            // Code 1 shows msg when it is non-empty, otherwise the generic request-exception text.
            1 -> if (!t.msg.isNullOrEmpty()) {
                ToastSingleUtil.showToast(
                    model.application,
                    t.msg ?: ""
                )
            } else {
                ToastSingleUtil.showToast(
                    model.application,
                    model.application.getString(R.string.public_server_request_exception)
                )
            }
        }
    }
}
