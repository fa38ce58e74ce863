/*
 * Runs OCR on each draftFlow URL to fill the certificate validity start and end dates;
 * collectLatest cancels an unfinished recognition when a newer URL arrives.
 */
package cn.seldenor.apublic.cert.viewmodel

import cn.seldenor.lbaidu.faceutils.BaiduRecognizeService
import cn.seldenor.lbaidu.faceutils.TemplateSign
import kotlinx.coroutines.flow.collectLatest

/** draftFlow → OCR → 驾驶证有效期起止（去掉"数字+时"） */
internal suspend fun CertAuthTwoViewModel.collectDriverCertificate() {
    draftFlow.collectLatest { url ->
        val map = BaiduRecognizeService.recognize(
            url, TemplateSign.DRIVER_CERTIFICATE
        ).getOrNull()?.data?.results?.associate { it.wordName to it.word }

        // A failed recognition keeps both dates unchanged; a missing key clears that date to
        // empty.
        if (map == null) return@collectLatest
        certValidDateStart.value = map["有效期起"]
            ?.replace("\\d+时".toRegex(), "") ?: ""
    certValidDateEnd.value = map["有效期止"]
        ?.replace("\\d+时".toRegex(), "") ?: ""
    }
}
