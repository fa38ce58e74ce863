/*
 * Wraps one recognized text value; toString prints a fixed label instead of the class name.
 */
package cn.seldenor.lbaidu.faceutils.bean

data class BirthDate(
    val words: String
) {
    override fun toString(): String = "\u51fa\u751f\u65e5\u671f(words=$words)"
}
