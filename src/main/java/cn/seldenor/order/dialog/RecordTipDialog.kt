/*
 * Creates a GpsTipDialog subclass through newInstance, which stores type in the arguments so it
 * survives recreation.
 */
package cn.seldenor.order.dialog

import androidx.core.os.bundleOf

class RecordTipDialog : GpsTipDialog() {
    companion object {
        fun newInstance(type: Int): RecordTipDialog {
            val dialogFragment = RecordTipDialog()
            val bundle = bundleOf(
                "type" to type
            )
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }
}
