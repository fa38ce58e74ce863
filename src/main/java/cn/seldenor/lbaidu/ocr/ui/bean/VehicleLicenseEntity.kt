package cn.seldenor.lbaidu.ocr.ui.bean

/**
 * 行驶证识别结果; a field the recognition did not return stays null.
 */
data class VehicleLicenseEntity(
    val log_id: Long,
    val words_result: WordsResult,
    val words_result_num: Int
) {
    data class WordsResult(
        val 所有人: 所有人Bean?,
        val 品牌型号: 品牌型号Bean?,
        val 注册日期: 注册日期Bean?,
        val 车辆类型: 车辆类型Bean?,
        val 号牌号码: 号牌号码Bean?,
        val 车辆识别代号: 车辆识别代号Bean?,
        val 发动机号码: 发动机号码Bean?
    )
}
