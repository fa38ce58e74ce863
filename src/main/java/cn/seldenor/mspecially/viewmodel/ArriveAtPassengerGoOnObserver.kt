/*
 * Handles the reply to the go-on request. On success it passes the returned start time to the
 * model, and on a non-zero code it emits a failure event code.
 */
package cn.seldenor.mspecially.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.halou.BoardTimeBean
import kotlinx.coroutines.flow.MutableSharedFlow

internal class ArriveAtPassengerGoOnObserver(
    private val model: SpeciallyOrderDetailViewModel,
    codes: MutableSharedFlow<Int>,
) : BaseObserver<Results<BoardTimeBean>>(codes) {
            override fun onSuccess(t: Results<BoardTimeBean>) {
                if (t.code == 0) {
                    // A zero code with missing data or a null startTime throws here, because the
                    // value is forced non-null.
                    model.arriveAtPassengerGoOnSuccess(t.data?.startTime!!)
                }
            }

            override fun onNext(t: Results<BoardTimeBean>) {
                super.onNext(t)
                if (t.code != 0) {
                    model.eventCodes.tryEmit(20481)
                }
            }
        }
