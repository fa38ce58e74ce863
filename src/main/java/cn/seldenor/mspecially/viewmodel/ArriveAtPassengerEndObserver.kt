/*
 * Handles the server reply to the arrive-at-end request for SpeciallyOrderDetailViewModel. A zero
 * code calls the model's success step, and a non-zero code is reported through the model's
 * eventCodes flow.
 */
package cn.seldenor.mspecially.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import kotlinx.coroutines.flow.MutableSharedFlow

internal class ArriveAtPassengerEndObserver(
    private val model: SpeciallyOrderDetailViewModel,
    codes: MutableSharedFlow<Int>,
) : BaseObserver<Results<Any>>(codes) {
            override fun onSuccess(t: Results<Any>) {
                if (t.code == 0) {
                    model.arriveAtPassengerEndSuccess()
                } else {
                    // Only a failure whose message contains this text raises the extra event, so
                    // such a failure gets both this event and the one from onNext.
                    if (t.msg?.contains("状态") == true) {
                        model.eventCodes.tryEmit(20633)
                    }
                }
            }

            override fun onNext(t: Results<Any>) {
                super.onNext(t)
                if (t.code != 0) {
                    model.eventCodes.tryEmit(20482)
                }
            }
        }
