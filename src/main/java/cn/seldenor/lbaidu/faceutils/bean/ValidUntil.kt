/*
 * Wraps one field's recognised words; toString prints them after a fixed label.
 */
package cn.seldenor.lbaidu.faceutils.bean

data class ValidUntil(
    val words: String
) {
    override fun toString(): String = "\u81f3(words=$words)"
}
