/*
 * Wraps one recognized text value; toString prints a fixed label instead of the class name.
 */
package cn.seldenor.lbaidu.faceutils.bean

data class Address(
    val words: String
) {
    override fun toString(): String = "\u4f4f\u5740(words=$words)"
}
