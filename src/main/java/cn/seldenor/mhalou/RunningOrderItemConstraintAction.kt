/*
 * Snapshots the layout's current constraints each time it is invoked: when no start or end set is
 * stored, the snapshot becomes both; otherwise it is sent to the channel.
 */
package cn.seldenor.mhalou

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class RunningOrderItemConstraintAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {

    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        start.value.also {
            // trySend never suspends, so a snapshot the channel cannot accept at once is dropped.
            if (it != null && end.value != null) channel.trySend(set)
            else end.value = set.also { set -> start.value = set }
        }
    }
}
