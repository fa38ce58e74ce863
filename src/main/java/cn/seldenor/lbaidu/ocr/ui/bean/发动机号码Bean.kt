package cn.seldenor.lbaidu.ocr.ui.bean

/**
 * desc   : 发动机号码Bean
 */
data class 发动机号码Bean(
    var words: String
)
