package cn.seldenor.lbaidu.faceutils.bean

import com.google.gson.annotations.SerializedName

/**
 * Answer of a custom-template recognition; error_code 0 means data holds the words.
 */
data class BaiduRecognizeResult(
    val error_code: Int,
    val error_msg: String?,
    val data: BaiduRecognizeData?
)

data class BaiduRecognizeData(
    val templateSign: String?,
    @SerializedName("ret") val results: List<BaiduRecognizeWord>?
)

/**
 * One field of the template: its name, the text read and how sure the reading is.
 */
data class BaiduRecognizeWord(
    @SerializedName("word_name") val wordName: String,
    val word: String,
    val probability: BaiduRecognizeResultProbability?
)
