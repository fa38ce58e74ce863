/*
 * Runs OCR on each transport licence URL to fill its issue date and validity end date, cancelling
 * an unfinished recognition when a newer URL arrives.
 */
package cn.seldenor.apublic.cert.viewmodel

import cn.seldenor.lbaidu.faceutils.BaiduRecognizeService
import cn.seldenor.lbaidu.faceutils.TemplateSign
import kotlinx.coroutines.flow.collectLatest

/** 道路运输证 → OCR → 发证日期 + 有效期至（去掉"数字+时"） */
internal suspend fun CertAuthTwoViewModel.collectTransportLicense() {
    carTransportationLicenseUrlFlow.collectLatest { url ->
        val map = BaiduRecognizeService.recognize(
            url, TemplateSign.TRANSPORT
        ).getOrNull()?.data?.results?.associate { it.wordName to it.word }

        if (map == null) return@collectLatest

        // The regex strips every digit run followed by 时, so a trailing "08时" is removed and only
        // the date remains.
        transportCertIssueDate.value = map["发证日期"]
            ?.replace("\\d+时".toRegex(), "") ?: ""
        transportCertValidDateEnd.value = map["有效期至"]
            ?.replace("\\d+时".toRegex(), "") ?: ""
    }
}
