package cn.seldenor.lbaidu.ocr.ui.bean

/**
 * desc   : 车辆识别代号Bean
 */
data class 车辆识别代号Bean(
    var words: String
)
