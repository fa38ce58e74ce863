/*
 * Carries the words read for one field; toString adds a fixed label.
 */
package cn.seldenor.lbaidu.faceutils.bean

data class Nationality(
    val words: String
) {
    override fun toString(): String = "\u56fd\u7c4d(words=$words)"
}
