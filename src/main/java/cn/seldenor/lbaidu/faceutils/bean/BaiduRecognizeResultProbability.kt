/*
 * Groups three Double statistics, average, min and variance, with data class equality and copy.
 */
package cn.seldenor.lbaidu.faceutils.bean

data class BaiduRecognizeResultProbability(
    val average: Double,
    val min: Double,
    val variance: Double
)
