/*
 * Sets the measurer as the designInfoProvider semantics property on the given receiver, which
 * exposes the measurer through the layout's semantics.
 */
package cn.seldenor.mhalou

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class RunningOrderItemConstraintSemantics( private val measurer: Measurer):
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver){
        receiver.designInfoProvider = measurer
    }
}
