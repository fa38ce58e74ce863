package cn.seldenor.lbaidu.ocr.ui.bean

/**
 * desc   : 号牌号码Bean
 */
data class 号牌号码Bean(
    var words: String
)
