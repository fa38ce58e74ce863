/*
 * Carries one card field's text; toString shows it after a fixed label.
 */
package cn.seldenor.lbaidu.faceutils.bean

data class ValidityPeriod(
    val words: String
) {
    override fun toString(): String = "\u6709\u6548\u671f\u9650(words=$words)"
}
