package cn.seldenor.lbaidu.ocr.ui.bean

/**
 * desc   : 所有人Bean
 */
data class 所有人Bean(
    var words: String
)
