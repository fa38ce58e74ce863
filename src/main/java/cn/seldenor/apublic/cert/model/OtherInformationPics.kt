/*
 * Groups three nullable uploaded-picture states: one for substitute work proof and two for other
 * information.
 */
package cn.seldenor.apublic.cert.model

import cn.seldenor.apublic.cert.CertOtherInformationDialog

data class OtherInformationPics(
    val substituteWorkProofPicValue: CertOtherInformationDialog.InformationState.Uploaded?,
    val otherInformationPic1Value: CertOtherInformationDialog.InformationState.Uploaded?,
    val otherInformationPic2Value: CertOtherInformationDialog.InformationState.Uploaded?
)
