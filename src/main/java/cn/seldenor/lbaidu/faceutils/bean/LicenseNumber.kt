/*
 * Holds one recognised field's text in words, printed after a fixed label.
 */
package cn.seldenor.lbaidu.faceutils.bean

data class LicenseNumber(
    val words: String
) {
    override fun toString(): String = "\u8bc1\u53f7(words=$words)"
}
