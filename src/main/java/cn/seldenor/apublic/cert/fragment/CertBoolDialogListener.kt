/*
 * Handles a string picked in the fragment's boolDialog. It stores the choice as experience, clears
 * the checked state, nulls both copies of the other-information pictures and dismisses the dialog.
 */
package cn.seldenor.apublic.cert.fragment

import cn.seldenor.lpublic.inter.IDialog

class CertBoolDialogListener(
    private val fragment: CertAuthOneFragment,
) : IDialog<String> {

    override fun handleResult(t: String) {
        fragment.viewModel.experience.set(t)
        fragment.viewModel.checkedState.set(false)
        fragment.otherInformationViewModel.pictures.value = null
        fragment.viewModel.otherInformationPics.value = null
        fragment.boolDialog.dismiss()
    }

    override fun dismiss() {}
}
