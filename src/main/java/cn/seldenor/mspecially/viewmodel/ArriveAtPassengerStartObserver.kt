/*
 * Handles the reply to the arrive-at-start request. Code 0 advances the model and code 1 shows a
 * toast. Every non-zero code also emits a failure event through onNext after the base handling.
 */
package cn.seldenor.mspecially.viewmodel

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.ReachTimeBean
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.flow.MutableSharedFlow

internal class ArriveAtPassengerStartObserver(
    private val model: SpeciallyOrderDetailViewModel,
    codes: MutableSharedFlow<Int>,
) : BaseObserver<Results<ReachTimeBean>>(codes) {
            override fun onSuccess(t: Results<ReachTimeBean>) {
                // Codes other than 0 and 1 show nothing here, so they only get the event from
                // onNext.
                when (t.code) {
                    0 -> model.arriveAtPassengerStartSuccess()
                    1 -> {
                        if (t.msg.isNullOrEmpty()) {
                            // A null or empty message falls back to the generic server-exception
                            // string, so the toast never shows blank text.
                            ToastSingleUtil.show(
                                model.application,
                                model.application.getString(R.string.public_server_request_exception)
                            )
                        } else {
                            ToastSingleUtil.show(model.application, t.msg ?: "")
                        }
                    }
                }
            }

            override fun onNext(t: Results<ReachTimeBean>) {
                super.onNext(t)
                if (t.code != 0) {
                    model.eventCodes.tryEmit(20480)
                }
            }
        }
