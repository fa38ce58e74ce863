package cn.seldenor.apublic.cert.viewmodel

/** draftFlow 的 URL 同步到从业资格证 URL（不进行 OCR） */
internal suspend fun CertAuthTwoViewModel.collectDraftToQualificationCertificate() {
    // Every emitted URL is copied unchanged; nothing is dropped or recognized.
    draftFlow.collect { url ->
        driverQualificationCertificateUrl.value = url
    }
}
