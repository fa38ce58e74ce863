package cn.seldenor.lbaidu.ocr.ui.bean

/**
 * desc   : 车辆类型Bean
 */
data class 车辆类型Bean(
    var words: String
)
