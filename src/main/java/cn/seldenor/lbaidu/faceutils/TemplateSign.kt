package cn.seldenor.lbaidu.faceutils

/**
 * Custom-template (iOCR) signs of the certificates recognised by BaiduRecognizeService. Each sign is read
 * from the system property "seldenor.baidu.template.<name>" when set, else the placeholder.
 */
enum class TemplateSign(placeholder: String) {
    INSURANCE("IOCR_INSURANCE_TEMPLATE_PLACEHOLDER"),
    DRIVER_CERTIFICATE("IOCR_DRIVER_CERTIFICATE_TEMPLATE_PLACEHOLDER"),
    TRANSPORT("IOCR_TRANSPORT_TEMPLATE_PLACEHOLDER");

    val sign: String = System.getProperty("seldenor.baidu.template.$name") ?: placeholder
}
