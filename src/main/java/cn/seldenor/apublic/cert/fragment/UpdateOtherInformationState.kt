package cn.seldenor.apublic.cert.fragment

import cn.seldenor.apublic.cert.model.OtherInformationPics

internal suspend fun CertAuthOneFragment.updateOtherInformationState(it: OtherInformationPics?) {

    // Emits first, so checkedState changes only after emit returns; null always leaves it false.
    viewModel.otherInformationPics.emit(it)
    // Checked when at least one of the other information pictures is present
    viewModel.checkedState.set(
        it != null &&
                (it.substituteWorkProofPicValue != null || it.otherInformationPic1Value != null || it.otherInformationPic2Value != null)
    )
}
