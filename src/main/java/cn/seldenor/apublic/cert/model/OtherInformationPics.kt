package cn.seldenor.apublic.cert.model

import cn.seldenor.apublic.cert.CertOtherInformationDialog

/**
 * Each field is null when that picture has no Uploaded state.
 */
data class OtherInformationPics(
    val substituteWorkProofPic: CertOtherInformationDialog.InformationState.Uploaded?,
    val otherInformationPic1: CertOtherInformationDialog.InformationState.Uploaded?,
    val otherInformationPic2: CertOtherInformationDialog.InformationState.Uploaded?
)
