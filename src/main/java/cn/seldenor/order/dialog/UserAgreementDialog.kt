/*
 * Reuses GpsTipDialog unchanged and passes the given type to it in the arguments bundle under
 * "type".
 */
package cn.seldenor.order.dialog

import androidx.core.os.bundleOf

class UserAgreementDialog : GpsTipDialog() {

    companion object {
        fun newInstance(type: Int): UserAgreementDialog {
            val dialog = UserAgreementDialog()
            dialog.arguments = bundleOf("type" to type)
            return dialog
        }
    }

}
