package cn.seldenor.lbaidu.ocr.ui.bean

/**
 * desc   : 品牌型号Bean
 */
data class 品牌型号Bean(
    var words: String
)
