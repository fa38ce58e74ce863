package cn.seldenor.lbaidu.ocr.ui.bean

/**
 * desc   : 注册日期Bean
 */
data class 注册日期Bean(
    var words: String
)
